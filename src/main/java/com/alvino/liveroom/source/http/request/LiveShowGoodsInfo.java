/*
 * Serializable holder pairing a goods id with an integer status; both fields stay 0 until their
 * setters are called.
 */
package com.alvino.liveroom.source.http.request;

import java.io.Serializable;

public class LiveShowGoodsInfo implements Serializable {

    private int goodsId;
    private int status;

    public int getGoodsId() {
        return goodsId;
    }

    public int getStatus() {
        return status;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
