/*
 * Carries an amount and a fragment status through plain accessors. Unlike most neighbouring
 * classes it is not Serializable, and amount is a long.
 */
package com.alvino.mvvm.entity.liveroom;

public class LiveActStatusBean {
    private long amount;
    private int fragmentStatus;

    public long getAmount() {
        return amount;
    }

    public int getFragmentStatus() {
        return fragmentStatus;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setFragmentStatus(int fragmentStatus) {
        this.fragmentStatus = fragmentStatus;
    }
}
