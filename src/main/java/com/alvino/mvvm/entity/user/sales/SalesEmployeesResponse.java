/*
 * Holds three int counters for sales figures: orderCount, inviteCount and amount. It has the same
 * shape as SalesCenterResponse.SalesStatisticsBean but is a separate top-level class, and each
 * value is returned exactly as stored.
 */
package com.alvino.mvvm.entity.user.sales;

import java.io.Serializable;

public class SalesEmployeesResponse implements Serializable {

    private int orderCount;
    private int inviteCount; // 分享次数，注册量
    private int amount; // 收款金额

    public int getAmount() {
        return amount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
