package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveGoodsListResponse implements Serializable {

    private long goodsId;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
