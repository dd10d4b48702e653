/*
 * Carries the same eight int balance fields as LiveAccountInfo, without its playback-income alias,
 * each getter returning what its setter stored. The amounts are ints, so they hold no fractions
 * and differ in type from the double amount in AccountWithdrawResponse.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * @Description: 账户返回数据
 */
public class LiveAccountResponse implements Serializable {

    /**
     * No field is derived from another; accumulativeAmount, for example, is not recomputed from
     * amount, outAmount and waitAmount, so all eight must be set individually.
     */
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

    /**
     * Unset fields read 0, so a missing value cannot be told apart from a real zero balance.
     */
    public int getPlaybackAmount() {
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

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setWaitAmount(int waitAmount) {
        this.waitAmount = waitAmount;
    }

}
