/*
 * Pairs an account string with an integer amount in a Serializable bean; the amount has no
 * fractional part and reads 0 until set, and the account stays null until set.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

/**
 * 功能描述: 直播间 - 预提现响应类
 */
public class LivePreWithdrawResponse implements Serializable {

    /**
     * amount : 0
     */

    private String alipayAccount;
    private int amount;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
