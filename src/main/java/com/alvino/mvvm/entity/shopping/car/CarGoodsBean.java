/*
 * Holds one cart line: which goods and SKU it points to, the cart row id, the owning user, how
 * many are in the cart, and the display data shown with it (name, image, price text, spec text,
 * free-postage flag, shelf status, stock). Every getter and setter passes its field straight
 * through. The class declares Cloneable but does not override clone, so any copy comes from
 * Object.clone's field-by-field copy. Every field is a primitive or an immutable String, so such a
 * copy shares no mutable state.
 */
package com.alvino.mvvm.entity.shopping.car;

import java.io.Serializable;

/**
 * 购物车商品信息
 */
public class CarGoodsBean implements Serializable, Cloneable {
    private long goodsId;//商品ID
    private long goodsSkuId;//商品SKUID
    /**
     * The row key is a long, the same type as UpdateGoodsInfo.id and the entries of
     * OrderSubmitRequest.cartIds, which are both described as cart ids.
     */
    private long id;//购物车主键
    private String image;//商品缩略图
    private boolean freePostage;//是否包邮
    private String name;//商品名称
    /**
     * The setters store quantity and stock as given; nothing here keeps quantity positive or at or
     * below stock.
     */
    private int quantity;//商品数量
    private String salesPrice;//商品价格
    private String specValues;//商品规格
    private int status;//上架状态
    private long stock;//库存数量
    private long userId;//用户id

    public long getGoodsId() {
        return this.goodsId;
    }

    public long getGoodsSkuId() {
        return this.goodsSkuId;
    }

    public long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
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

    public int getStatus() {
        return this.status;
    }

    public long getStock() {
        return this.stock;
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean isFreePostage() {
        return this.freePostage;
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

    public void setId(long id) {
        this.id = id;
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

    public void setSpecValues(String specValues) {
        this.specValues = specValues;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
