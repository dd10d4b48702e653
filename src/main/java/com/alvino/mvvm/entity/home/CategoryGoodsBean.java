/*
 * Describes one goods entry listed by HomeCagetoryGoodsResponse. It holds a long id, a name, an
 * image, two int prices, a list of tag strings and an integralSupport flag.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class CategoryGoodsBean implements Serializable {

    private long id;
    private String image;
    private String name;
    /**
     * price and salesPrice are separate ints. Nothing here compares them or requires one to stay
     * below the other.
     */
    private int price;
    private int salesPrice;
    private List<String> tags;
    /**
     * integralSupport has a getter but no setter, so it stays false unless filled reflectively.
     */
    private boolean integralSupport;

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isIntegralSupport() {
        return integralSupport;
    }
}
