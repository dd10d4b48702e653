package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayWebPreOrderBean implements Serializable {

    private int goodsId;

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Serializable bean holding one int goodsId, with getter and setter; defaults to 0.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
