/*
 * Keeps three integer account amounts in a Serializable bean whose getters and setters only read
 * and write the fields, so any value, negative included, is stored as passed and a field never set
 * reads as 0.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 云任务 - 账户信息
 */
public class LiveMissionAccountInfoResponse implements Serializable {

    /**
     * accumulativeAmount : 0
     * amount : 0
     * outAmount : 0
     */

    private int accumulativeAmount;
    private int amount;
    private int outAmount;

    public int getAccumulativeAmount() {
        return accumulativeAmount;
    }

    public void setAccumulativeAmount(int accumulativeAmount) {
        this.accumulativeAmount = accumulativeAmount;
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

    public void setOutAmount(int outAmount) {
        this.outAmount = outAmount;
    }

}
