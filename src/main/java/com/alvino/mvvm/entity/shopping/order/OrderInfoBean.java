/*
 * Summarises one order for a list view: order number, shop name, status, creation time, postage,
 * sales price, integral and its line items. Unlike OrderDetailResponse, it has no receiver,
 * address or discount fields, and here postage is an int rather than text. All accessors pass
 * their fields through.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 */
public class OrderInfoBean implements Serializable {
    private long createTime;
    private int integral;
    /**
     * The items share OrderGoodsInfoBean with the detail response; the list is stored by reference
     * and is null until set.
     */
    private List<OrderGoodsInfoBean> orderItemList;
    private String orderNo;
    private int postage;
    private int salesPrice;
    private String shopName; // 商家名称
    /**
     * This is the same bare int status as OrderDetailResponse.status, and no values are defined in
     * this class.
     */
    private int status;

    public long getCreateTime() {
        return this.createTime;
    }

    public int getIntegral() {
        return this.integral;
    }

    public List<OrderGoodsInfoBean> getOrderItemList() {
        return this.orderItemList;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getPostage() {
        return this.postage;
    }

    public int getSalesPrice() {
        return this.salesPrice;
    }

    public String getShopName() {
        return this.shopName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setOrderItemList(List<OrderGoodsInfoBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
