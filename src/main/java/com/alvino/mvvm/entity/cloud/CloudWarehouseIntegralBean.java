/*
 * Pairs a long goodsId and an image string with two int values, integral and warehouseRatio. All
 * four are readable and writable through plain getters and setters.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;

public class CloudWarehouseIntegralBean implements Serializable {

    private long goodsId;
    private String image;
    private int integral;
    /**
     * warehouseRatio is an int, so any ratio held here is a whole number.
     * CloudWarehouseRatioResponse carries the same field on its own.
     */
    private int warehouseRatio;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getWarehouseRatio() {
        return warehouseRatio;
    }

    public void setWarehouseRatio(int warehouseRatio) {
        this.warehouseRatio = warehouseRatio;
    }
}
