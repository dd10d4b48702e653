/*
 * Holds an account's balances as whole ints: total withdrawable, total gift amount, withdrawable
 * now, weekly task, already withdrawn, playback, course sales and pending amounts. It has the same
 * eight fields as LiveAccountResponse but no shared type, so moving data between them means
 * copying each field. No sum is checked, so the parts need not add up to the totals.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * @Description:    账户信息
 */
public class LiveAccountInfo implements Serializable {

    private int accumulativeAmount;// 总可提现额度（云豆）
    private int accumulativeCloud;//  总礼物云豆
    private int amount;//可提现额度（云豆）
    private int missionAmount;//周任务
    private int outAmount;// 已提现额度（云豆）
    private int playbackAmount;// 回放
    private int salesAmount;// 课程销售
    private int waitAmount;// 待提现额度（云豆）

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

    public int getPlaybackAmount() {
        return playbackAmount;
    }

    /**
     * Alias of getPlaybackAmount reading the same field, so both return the same value.
     */
    public int getPlaybackIncome() {
        return playbackAmount;
    }

    public int getSalesAmount() {
        return salesAmount;
    }

    public int getWaitAmount() {
        return waitAmount;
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

    public void setPlaybackAmount(int playbackAmount) {
        this.playbackAmount = playbackAmount;
    }

    /**
     * Writes the same field as setPlaybackAmount; whichever of the two setters runs last wins.
     */
    public void setPlaybackIncome(int playbackAmount) {
        this.playbackAmount = playbackAmount;
    }

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setWaitAmount(int waitAmount) {
        this.waitAmount = waitAmount;
    }

}
