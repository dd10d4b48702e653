/*
 * Serializable order submission holding an address id and a goods SKU id; both are int and read 0
 * until set.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayWebSubmitOrderBean implements Serializable {


    private int addressId;
    private int goodsSkuId;

    public int getAddressId() {
        return addressId;
    }

    public int getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setGoodsSkuId(int goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

}
