/*
 * Holds one item: a long id, a name, an image and an int price. Only the id has a setter; the rest
 * stay null or 0 unless filled by reflection or deserialization.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class LiveGoodsListResponse implements Serializable {

    private long goodsId;
    private String name;
    private String image;
    private int salesPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getSalesPrice() {
        return salesPrice;
    }
}
