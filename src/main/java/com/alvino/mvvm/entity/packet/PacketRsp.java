/*
 * Models the top-level red packet JSON response: withdrawable amount, invite and live completion
 * flags, a member page address, the list of PacketRecords, a sign-in flag and a VIP flag. Gson
 * maps each field from the key in its @SerializedName. It builds the records array into
 * PacketRecords objects using the list's generic type. The object only holds these values, and
 * callers read and act on them.
 */
package com.alvino.mvvm.entity.packet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 "amount": 0,	  当前可提现金额总数
 "inviteFinish": true,                  是否完成邀请
 "liveFinish": true,                    是否完成开播
 "memberUrl": "",                       跳转会员页面url地址
 "records": [                           流水记录
 {
 "afterAmount": 0,              剩余金额，status为3时显示，单位：元
 "amount": 0,                   	金额
 "businessType": 0,              业务类型：1现金，2直播平台7天会员，10直播平台30天会员，12直播平台60天会员，4直播平台365天会员，5优客惠7天会员，6优客惠30天会员，7优客惠90天会员，8优客惠180天会员，9优客惠365天会员
 "createTime": "",                  创建时间
 "redPacketRecordId": 0,           红包记录id，回传该参数
 "remark": "",                  备注：例如，拉新4个用户（拉新用户领取现金xx元）
 "serialNumber": "",            流水号
 "stage": 0,                    阶段：1.拉新奖励，2.登录奖励(连续登录奖励，stage=2且type=1：30天，type=2：18个月，type=3：2年)，3.未登录奖励(连续未登录奖励)
 "status": 0,                    	状态：0未抢，1已抢，2已失效，3自动失效，4冻结，5已过期，6已抢待提现
 "type": 0,                      	红包类型，type=1：30天红包，type=2：18个月红包，type=3：2年红包
 "userId": 0,                    	用户id
 "withdrawStatus": 0,            提现状态：1.待审核，2.提现成功，3.提现失败
 "withdrawType": 0              提现方式：1.微信，2.支付宝
 }
 ],
 "sign": true,                  是否已经签到过
 "vip": false                   		是否是会员
 */
public class PacketRsp implements Serializable {

    /**
     * Total withdrawable amount as an int. A missing key leaves it at 0.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("inviteFinish")
    private boolean inviteFinish;
    @SerializedName("liveFinish")
    private boolean liveFinish;
    @SerializedName("memberUrl")
    private String memberUrl;
    /**
     * If the payload omits records, this stays null rather than becoming an empty list, so callers
     * check it before iterating.
     */
    @SerializedName("records")
    private List<PacketRecords> records;
    /**
     * Booleans default to false, so an absent sign or vip key reads the same as an explicit false.
     */
    @SerializedName("sign")
    private boolean sign;
    @SerializedName("vip")
    private boolean vip;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isInviteFinish() {
        return inviteFinish;
    }

    public void setInviteFinish(boolean inviteFinish) {
        this.inviteFinish = inviteFinish;
    }

    public boolean isLiveFinish() {
        return liveFinish;
    }

    public void setLiveFinish(boolean liveFinish) {
        this.liveFinish = liveFinish;
    }

    public String getMemberUrl() {
        return memberUrl;
    }

    public void setMemberUrl(String memberUrl) {
        this.memberUrl = memberUrl;
    }

    /**
     * Returns the list itself, not a copy, so edits such as changing a record's open flag stay in
     * this response.
     */
    public List<PacketRecords> getRecords() {
        return records;
    }

    public void setRecords(List<PacketRecords> records) {
        this.records = records;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
