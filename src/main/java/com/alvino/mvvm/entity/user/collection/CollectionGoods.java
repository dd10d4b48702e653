/*
 * Serializable record of one collected goods entry: two ids, an image, a name, a price, a status
 * and a postage flag, each with getter and setter except freePostage.
 */
package com.alvino.mvvm.entity.user.collection;

import java.io.Serializable;

public class CollectionGoods implements Serializable {

    private long goodsId;
    private long id;
    private String image;
    private String name;
    /**
     * The price is kept as text, so no rounding or arithmetic happens in this class.
     */
    private String salesPrice;
    private int status;
    /**
     * freePostage has only a getter, so it reads false unless filled without a setter.
     */
    private boolean freePostage;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFreePostage() {
        return freePostage;
    }
}
