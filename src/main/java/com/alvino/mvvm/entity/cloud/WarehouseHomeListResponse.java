/*
 * Holds three int totals, and only amount has a setter. accumulativeAmount and outAmount keep 0
 * unless filled reflectively.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;

public class WarehouseHomeListResponse implements Serializable {

    private int accumulativeAmount;
    private int amount;
    private int outAmount;

    public int getAccumulativeAmount() {
        return accumulativeAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOutAmount() {
        return outAmount;
    }
}
