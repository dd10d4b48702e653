/*
 * Carries an int amount and a long goodsId, each with a plain getter and setter. Both start at 0
 * until set.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;

public class CloudWarehouseApplyRequest implements Serializable {

    private int amount;
    private long goodsId;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
