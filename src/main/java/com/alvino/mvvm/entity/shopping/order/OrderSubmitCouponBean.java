/*
 * Pairs a goods SKU id with the user coupon id to apply to it, both as Strings;
 * OrderSubmitRequest.mapInfo holds a list of these.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;

/**
 * 订单提交 -优惠券信息
 */
public class OrderSubmitCouponBean implements Serializable {
    private String goodsSkuId; // 商品skuId
    private String userCouponId; // 用户优惠券id

    public String getGoodsSkuId() {
        return this.goodsSkuId;
    }

    public String getUserCouponId() {
        return this.userCouponId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
