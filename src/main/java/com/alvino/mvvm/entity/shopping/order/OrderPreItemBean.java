/*
 * Holds the pre-confirmation figures for one shop's share of an order. These are the shop id and
 * name, the self-operated flag, the item list, price, postage, coupon, member and preferential
 * amounts, integral, and the chosen user coupon id. Every amount is an int, and every accessor
 * passes its field through, so no total is derived from the parts here. OrderPreResponse.orderList
 * holds one of these per entry.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单预确认-每个商家商品
 */
public class OrderPreItemBean implements Serializable {
    private boolean autotrophy;//是否自营
    private int couponAmount;//优惠券金额
    private int integral;//购买这笔订单需要使用到的积分
    private List<PreGoodsItemBean> itemList;//商品列表
    private int memberAmount;//会员优惠
    private int postage;//邮费
    private int preferentialAmount;//优惠金额
    private int price;//价格
    /**
     * The shop id is text here, whereas OrderDetailResponse.sellerId is a long.
     */
    private String shopId;//商家ID
    private String shopName;//商家Name
    /**
     * The user coupon id is a String, the same type as OrderSubmitCouponBean.userCouponId.
     */
    private String userCouponId;//用户优惠券ID


    public int getCouponAmount() {
        return this.couponAmount;
    }

    public int getIntegral() {
        return this.integral;
    }

    public List<PreGoodsItemBean> getItemList() {
        return this.itemList;
    }

    public int getMemberAmount() {
        return this.memberAmount;
    }

    public int getPostage() {
        return this.postage;
    }

    public int getPreferentialAmount() {
        return this.preferentialAmount;
    }

    public int getPrice() {
        return this.price;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getUserCouponId() {
        return this.userCouponId;
    }

    public boolean isAutotrophy() {
        return this.autotrophy;
    }

    public void setAutotrophy(boolean autotrophy) {
        this.autotrophy = autotrophy;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setItemList(List<PreGoodsItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setMemberAmount(int memberAmount) {
        this.memberAmount = memberAmount;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setPreferentialAmount(int preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
