/*
 * Holds a coin configuration: one top-level amount plus a list of ListBean entries, each carrying
 * eight int values including its own id, amount and price. Both levels are mutable Serializable
 * beans whose accessors store and return values unchanged, and getList returns the held list
 * itself.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class YunCoinConfigResponse implements Serializable {

    private int amount;
    /**
     * Null until setList is called; serializing this object also requires every entry in the list
     * to be serializable, which ListBean is.
     */
    private List<ListBean> list;

    public int getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an entry holds no reference to an enclosing YunCoinConfigResponse and can be
     * built or serialized on its own.
     */
    public static class ListBean implements Serializable {
        private int activityAmount;
        /**
         * Separate from the outer amount field; neither level reads or updates the other.
         */
        private int amount;
        private int bonus;
        private int commonIntegral;
        private int firstRechargeAmount;
        private int id;
        private int integral;
        private int price;

        public int getActivityAmount() {
            return activityAmount;
        }

        public int getAmount() {
            return amount;
        }

        public int getBonus() {
            return bonus;
        }

        public int getCommonIntegral() {
            return commonIntegral;
        }

        public int getFirstRechargeAmount() {
            return firstRechargeAmount;
        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getPrice() {
            return price;
        }

        public void setActivityAmount(int activityAmount) {
            this.activityAmount = activityAmount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setCommonIntegral(int commonIntegral) {
            this.commonIntegral = commonIntegral;
        }

        public void setFirstRechargeAmount(int firstRechargeAmount) {
            this.firstRechargeAmount = firstRechargeAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
