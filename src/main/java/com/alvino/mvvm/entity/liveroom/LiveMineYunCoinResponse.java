/*
 * Holds an int amount and a firstRecharge flag in a Serializable holder. Both default to 0 and
 * false when never set, and the accessors only copy them.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveMineYunCoinResponse implements Serializable {
    private int amount;
    private boolean firstRecharge;

    public int getAmount() {
        return amount;
    }

    public boolean isFirstRecharge() {
        return firstRecharge;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }
}
