/*
 * Describes one coupon as offered to the user: its amount, type, validity window, usage scope
 * (category ids and name, use type, or a goods id), purchase-quantity bounds and whether it can be
 * used. All accessors pass values straight through. Only maxPoint starts at a value other than
 * Java's default.
 */
package com.alvino.mvvm.entity.shopping.coupons;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 优惠券
 */
public class CouponsResponse implements Serializable {
    private int amount;//金额
    /**
     * The field is typed as ArrayList rather than List, so the setter accepts only an ArrayList
     * and the getter returns that same object, which callers can change in place.
     */
    private ArrayList<Integer> categoryIdList;//优惠券使用范围
    private String categoryName;//优惠券使用范围
    private int couponType; //优惠券类型
    private long endTime; //结束时间
    private int goodsId;//商品id
    /**
     * Starts at -1 rather than 0, so an instance made by the implicit no-argument constructor
     * reports -1 from getMaxPoint until setMaxPoint is called. That value differs from an explicit
     * limit of 0.
     */
    private int maxPoint = -1;//本券限制的最高购买数量
    /**
     * Unlike maxPoint, this field has no initializer, so an unset value reads as 0.
     */
    private int minPoint;
    private String name; //券名称
    private long startTime; //开始时间
    private int useStatus;//本券是否可用
    private int useType;//优惠券使用范围

    public int getAmount() {
        return amount;
    }

    public ArrayList<Integer> getCategoryIdList() {
        return this.categoryIdList;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getCouponType() {
        return this.couponType;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getGoodsId() {
        return this.goodsId;
    }

    public int getMaxPoint() {
        return this.maxPoint;
    }

    public int getMinPoint() {
        return this.minPoint;
    }

    public String getName() {
        return this.name;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getUseStatus() {
        return this.useStatus;
    }

    public int getUseType() {
        return this.useType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCategoryIdList(ArrayList<Integer> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setMinPoint(int minPoint) {
        this.minPoint = minPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }
}
