/*
 * Holds one purchasable SKU of a goods item, with its price, spec text, image, integral and stock,
 * and one getter and setter per field that store and return values with no checks. SkuResponse
 * carries these as its list entries.
 */
package com.alvino.mvvm.entity.shopping;

import java.io.Serializable;

/**
 * 商品SKU
 */
public class SkuBean implements Serializable {
    /**
     * goodsId is a long, as in the cart and order beans; id is an int.
     */
    private long goodsId; // 商品Id
    private int id;
    private String image;
    private int integral;
    /**
     * The price is kept as text, and nothing in this class parses or checks its format.
     */
    private String salesPrice; // sku价格
    private String specValues; // sku +商品规格
    /**
     * Stock is an int here, while CarGoodsBean keeps stock as a long.
     */
    private int stock; // sku库存

    public long getGoodsId() {
        return this.goodsId;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public int getIntegral() {
        return this.integral;
    }

    public String getSalesPrice() {
        return this.salesPrice;
    }

    public String getSpecValues() {
        return this.specValues;
    }

    public int getStock() {
        return this.stock;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSpecValues(String specValues) {
        this.specValues = specValues;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
