/*
 * Holds six integer account figures in a Serializable bean with one plain getter and setter each.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 我的云销账户信息响应实体类
 */
public class LiveSalesAccountInfoResponse implements Serializable {

    /**
     * accumulativeAmount : 0
     * accumulativeCloud : 0
     * amount : 0
     * missionAmount : 0
     * outAmount : 0
     * salesAmount : 0
     */

    private int accumulativeAmount;
    private int accumulativeCloud;
    /**
     * amount is not derived from missionAmount, salesAmount or outAmount; each figure is stored on
     * its own, so any sum or difference has to be worked out by the reader of this bean.
     */
    private int amount;
    private int missionAmount;
    private int outAmount;
    /**
     * A figure never set reads as 0, the int default, so an absent value looks the same as a real
     * zero.
     */
    private int salesAmount;

    public int getAccumulativeAmount() {
        return accumulativeAmount;
    }

    public int getAccumulativeCloud() {
        return accumulativeCloud;
    }

    public int getAmount() {
        return amount;
    }

    public int getMissionAmount() {
        return missionAmount;
    }

    public int getOutAmount() {
        return outAmount;
    }

    public int getSalesAmount() {
        return salesAmount;
    }

    public void setAccumulativeAmount(int accumulativeAmount) {
        this.accumulativeAmount = accumulativeAmount;
    }

    public void setAccumulativeCloud(int accumulativeCloud) {
        this.accumulativeCloud = accumulativeCloud;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setMissionAmount(int missionAmount) {
        this.missionAmount = missionAmount;
    }

    public void setOutAmount(int outAmount) {
        this.outAmount = outAmount;
    }

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
    }
}
