/*
 * Records one withdrawal request as returned: target account, amount, creation time and serial
 * number, each stored and returned unchanged.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * @Description: 账户提现返回数据
 */
public class AccountWithdrawResponse implements Serializable {

    private String alipayAccount;//提现账号
    /**
     * The amount is a double, so it can carry fractions but is subject to binary floating-point
     * rounding, unlike the int amounts in LiveAccountResponse.
     */
    private double amount;//提现金额
    private long createTime;// 申请时间
    private String serialNumber;//流水号

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
