/*
 * Carries one coupon choice for a pre-order as four strings: the amount, the SKU and shop it
 * applies to, and the user's coupon id. goodsSkuId is a String here while PreGoodsItemBean keeps
 * it as a long, so matching the two needs a conversion.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;

public class PreOrderCouponBean implements Serializable {
    private String couponAmount;
    private String goodsSkuId;
    private String shopId;
    private String userCouponId;

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
