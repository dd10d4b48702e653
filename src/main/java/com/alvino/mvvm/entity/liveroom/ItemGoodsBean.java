/*
 * Holds an image string and an int salesPrice, both settable. The price has no range check, so a
 * negative value is stored as given.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;

public class ItemGoodsBean implements Serializable {

    private String image;
    private int salesPrice;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }
}
