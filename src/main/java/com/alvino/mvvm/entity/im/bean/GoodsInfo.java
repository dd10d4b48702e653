/*
 * Holds an int gid, an image string, a name and an int price, all freely settable.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

public class GoodsInfo implements Serializable {

    /**
     * gid is an int, unlike the long goods ids in beans such as CategoryGoodsBean, so values past
     * Integer.MAX_VALUE do not fit.
     */
    private int gid;
    private String img;
    private String name;
    private int price;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
