/*
 * Forms the body for submitting an order. It holds the address id, the cart entry ids being
 * checked out, a goodsSkuId and quantity pair, two live-record fields, per-SKU coupon choices in
 * mapInfo, and whether integral is used. Every accessor stores or returns its field unchanged, so
 * nothing here checks which fields are set.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

public class OrderSubmitRequest implements Serializable {
    private String addressId; // 地址ID
    /**
     * The ids are boxed Longs, matching the long CarGoodsBean.id values.
     */
    private List<Long> cartIds;//  进入结算页面购物车条目 ID 集合
    private String goodsSkuId;
    private int liveRecordId;
    private int liveRecordStatus;
    /**
     * Despite its name, mapInfo is a List of OrderSubmitCouponBean, not a Map.
     */
    private List<OrderSubmitCouponBean> mapInfo;
    /**
     * The quantity is a String here, while cart and update beans hold quantity as an int.
     */
    private String quantity;
    private boolean useIntegral;//  是否使用积分抵扣

    public String getAddressId() {
        return this.addressId;
    }

    public List<Long> getCartIds() {
        return this.cartIds;
    }

    public String getGoodsSkuId() {
        return this.goodsSkuId;
    }

    public int getLiveRecordId() {
        return this.liveRecordId;
    }

    public int getLiveRecordStatus() {
        return this.liveRecordStatus;
    }

    public List<OrderSubmitCouponBean> getMapInfo() {
        return this.mapInfo;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public boolean isUseIntegral() {
        return this.useIntegral;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartIds(List<Long> cartIds) {
        this.cartIds = cartIds;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setLiveRecordStatus(int liveRecordStatus) {
        this.liveRecordStatus = liveRecordStatus;
    }

    public void setMapInfo(List<OrderSubmitCouponBean> mapInfo) {
        this.mapInfo = mapInfo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }
}
