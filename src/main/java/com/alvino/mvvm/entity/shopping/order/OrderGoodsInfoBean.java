/*
 * Holds one line item of an order: the goods and SKU it refers to, the order number it belongs to,
 * its row id, quantity, price text, spec text, image, name and integral. It is the element type of
 * both OrderInfoBean's and OrderDetailResponse's item lists, and its accessors store and return
 * fields unchanged.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;

/**
 * 订单商品
 */
public class OrderGoodsInfoBean implements Serializable {
    private long goodsId;//商品ID
    /**
     * The SKU id is an int here, while CarGoodsBean.goodsSkuId and UpdateGoodsInfo.goodsSkuId are
     * longs.
     */
    private int goodsSkuId;//商品SKUID
    private long id;
    private String image;//商品缩略图
    private int integral;
    private String name;//商品名称
    private String orderNo;//订单编号
    private int quantity;//商品数量
    /**
     * The price is text, while quantity and integral are ints; nothing here multiplies them into a
     * line total.
     */
    private String salesPrice;//商品价格
    private String specValues;//商品规格

    public long getGoodsId() {
        return this.goodsId;
    }

    public int getGoodsSkuId() {
        return this.goodsSkuId;
    }

    public long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public int getIntegral() {
        return this.integral;
    }

    public String getName() {
        return this.name;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getSalesPrice() {
        return this.salesPrice;
    }

    public String getSpecValues() {
        return this.specValues;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsSkuId(int goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    /**
     * The setter takes an int, which Java widens into the long id field; getId returns it as a
     * long.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSpecValues(String specValues) {
        this.specValues = specValues;
    }
}
