/*
 * Holds an int integral with order name, order number and price strings, all freely settable.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;

public class OrderSubmitInfoBean implements Serializable {

    private int integral;
    private String orderName;
    private String orderNo;
    /**
     * price is a String while integral is an int, so the price text must be parsed before any
     * arithmetic, and nothing here checks its format.
     */
    private String price;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
