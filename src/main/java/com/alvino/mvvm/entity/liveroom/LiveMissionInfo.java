/*
 * Keeps a mission amount, a mission count and a total amount as ints in a Serializable bean with
 * plain accessors.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 云任务 - 任务详细信息
 */
public class LiveMissionInfo implements Serializable {

    /**
     * amount : 0
     * missionCount : 0
     * totalAmount : 0
     */

    private int amount;
    private int missionCount;
    /**
     * Nothing derives totalAmount from amount or missionCount; each value changes only through its
     * own setter.
     */
    private int totalAmount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMissionCount() {
        return missionCount;
    }

    public void setMissionCount(int missionCount) {
        this.missionCount = missionCount;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
