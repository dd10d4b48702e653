/*
 * Groups two parts of a sales summary, info and salesStatistics, each a nested static bean. The
 * outer getters return those beans as stored, so either is null until set. Both beans carry
 * orderCount, inviteCount and amount, and InfoBean also has accumulativeAmount and waitAmount.
 * Every counter and amount is a plain int with no conversion in its accessors.
 */
package com.alvino.mvvm.entity.user.sales;

import java.io.Serializable;

/**
 * 销售中心 返回实体
 */
public class SalesCenterResponse implements Serializable {


    /**
     * The type of this field, and of salesStatistics, is Serializable. That is required because
     * both are non-transient fields of this Serializable class and are written along with it.
     */
    private InfoBean info;
    private SalesStatisticsBean salesStatistics;

    public InfoBean getInfo() {
        return info;
    }

    public SalesStatisticsBean getSalesStatistics() {
        return salesStatistics;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setSalesStatistics(SalesStatisticsBean salesStatistics) {
        this.salesStatistics = salesStatistics;
    }

    /**
     * Holds the five int figures for the info part. Its getters and setters pass values through
     * untouched, and each field is 0 until set.
     */
    public static class InfoBean implements Serializable {

        private int orderCount;
        private int accumulativeAmount;
        private int inviteCount;
        private int amount;
        private int waitAmount;

        public int getAccumulativeAmount() {
            return accumulativeAmount;
        }

        public int getAmount() {
            return amount;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public int getWaitAmount() {
            return waitAmount;
        }

        public void setAccumulativeAmount(int accumulativeAmount) {
            this.accumulativeAmount = accumulativeAmount;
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

        public void setWaitAmount(int waitAmount) {
            this.waitAmount = waitAmount;
        }
    }

    /**
     * Holds the same three counters as the first three shared with InfoBean, orderCount,
     * inviteCount and amount, and nothing else. Each field is 0 until set.
     */
    public static class SalesStatisticsBean implements Serializable {

        private int orderCount;
        private int inviteCount;
        private int amount;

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
}
