/*
 * Holds one goods line of a pre-order as a Serializable bean: ids, display fields, a string unit
 * price and an int quantity, with getSumPrice deriving the line total from the last two. Every
 * other accessor reads or writes its field unchanged.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;

public class PreGoodsItemBean implements Serializable {
    private long goodsId;
    private long goodsSkuId;
    private boolean freePostage;
    private String image;
    private String name;
    private String salesPrice;
    private String shopId;
    private String specValues;
    /**
     * Starts at 0, so getSumPrice yields "0" until setQuantity is called.
     */
    private int quantity = 0;

    public long getGoodsId() {
        return goodsId;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSpecValues() {
        return specValues;
    }

    /**
     * Parses salesPrice as an int and multiplies it by quantity, so "30" with a quantity of 2
     * gives "60". salesPrice must therefore be a whole-number string, since parseInt throws
     * NumberFormatException on null or on text such as "12.50".
     */
    public String getSumPrice() {
        return "" + (Integer.parseInt(salesPrice) * quantity);
    }

    public boolean isFreePostage() {
        return freePostage;
    }

    public void setFreePostage(boolean freePostage) {
        this.freePostage = freePostage;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSpecValues(String specValues) {
        this.specValues = specValues;
    }
}
