/*
 * Serializable response holding a business type, an order name, an order number and a price, with
 * a plain getter and setter for each.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayYunResponse implements Serializable {

    private int businessType;
    private String orderName;
    private String orderNo;
    /**
     * The price is a whole int, so it cannot hold fractions, and an unset price reads as 0.
     */
    private int price;

    public int getBusinessType() {
        return businessType;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPrice() {
        return price;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
