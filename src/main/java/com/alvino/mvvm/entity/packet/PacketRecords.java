/*
 * Models one red packet record read from JSON: amounts, business type, creation time, record id,
 * remark, serial number, stage, status, packet type, user id, and withdrawal status and method.
 * Gson fills each annotated field from the JSON key named in its @SerializedName. isOpen has no
 * annotation, so Gson fills it only from a key spelled exactly isOpen. Otherwise it stays false
 * until setOpen is called.
 */
package com.alvino.mvvm.entity.packet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 "afterAmount": 0              剩余金额，status为3时显示，单位：元
 "amount": 0                   	金额
 "businessType": 0              业务类型：1现金，2直播平台7天会员，10直播平台30天会员，12直播平台60天会员，4直播平台365天会员，5优客惠7天会员，6优客惠30天会员，7优客惠90天会员，8优客惠180天会员，9优客惠365天会员
 "createTime": "",                  创建时间
 "redPacketRecordId": 0           红包记录id，回传该参数
 "remark": "",                  备注：例如，拉新4个用户（拉新用户领取现金xx元）
 "serialNumber": "",            流水号
 "stage": 0,                    阶段：1.拉新奖励，2.登录奖励(连续登录奖励，stage=2且type=1：30天，type=2：18个月，type=3：2年)，3.未登录奖励(连续未登录奖励)
 "status": 0                    	状态：0未抢，1已抢，2已失效，3自动失效，4冻结，5已过期，6已抢待提现
 "type": 0                      	红包类型，type=1：30天红包，type=2：18个月红包，type=3：2年红包
 "userId": 0                    	用户id
 "withdrawStatus": 0            提现状态：1.待审核，2.提现成功，3.提现失败
 "withdrawType": 0              提现方式：1.微信，2.支付宝
 */
public class PacketRecords implements Serializable {
    /**
     * The annotation pins the JSON key, so renaming the Java field does not change which key is
     * read. A missing key leaves the int at its default of 0.
     */
    @SerializedName("afterAmount")
    private int afterAmount;
    /**
     * Held as an int, so the payload must send a whole number here.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("businessType")
    private int businessType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("redPacketRecordId")
    private int redPacketRecordId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("serialNumber")
    private String serialNumber;
    /**
     * Stage is read together with type: with stage 2, the type value picks among the documented
     * durations, so neither code alone identifies the reward.
     */
    @SerializedName("stage")
    private int stage;
    /**
     * Raw status code from 0 to 6. A missing key also leaves 0, the same as the first documented
     * state, so an absent status cannot be told apart from that state.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("type")
    private int type;
    @SerializedName("userId")
    private int userId;
    /**
     * The documented values start at 1, so 0 here means the payload sent 0 or omitted the key.
     */
    @SerializedName("withdrawStatus")
    private int withdrawStatus;
    @SerializedName("withdrawType")
    private int withdrawType;

    /**
     * Unlike every other field in this class, this one is not annotated.
     */
    private boolean isOpen;

    public int getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(int afterAmount) {
        this.afterAmount = afterAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRedPacketRecordId() {
        return redPacketRecordId;
    }

    public void setRedPacketRecordId(int redPacketRecordId) {
        this.redPacketRecordId = redPacketRecordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    /**
     * Returns the local open flag. It is false until setOpen(true) is called or a JSON key named
     * isOpen supplies true.
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * The setter is named setOpen rather than setIsOpen, and it writes the isOpen field directly.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
