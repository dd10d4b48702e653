/*
 * Holds one couponId string, written through its setter, with no getter.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class GoodsGetCouponReq implements Serializable {

    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
