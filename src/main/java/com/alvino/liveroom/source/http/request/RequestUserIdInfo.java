package com.alvino.liveroom.source.http.request;

import java.io.Serializable;
import java.util.List;

/**
 * The goods an anchor has chosen for the live, handed from the room to the goods screens.
 */
public class RequestUserIdInfo implements Serializable {
    private List<Long> goodsIdList;

    public List<Long> getGoodsIdList() {
        return goodsIdList;
    }

    public void setGoodsIdList(List<Long> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }
}
