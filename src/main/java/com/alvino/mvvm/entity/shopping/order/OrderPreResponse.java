/*
 * Carries the whole pre-confirmation result shown before an order is submitted. It holds the
 * delivery address as an AddressBean, the per-shop OrderPreItemBean entries in orderList, the
 * overall sales price, the integral figures and the flag saying whether integral is used. Values
 * are stored as received, and no amount is recomputed from the per-shop entries.
 */
package com.alvino.mvvm.entity.shopping.order;

import com.alvino.mvvm.entity.user.address.AddressBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单预确认
 */
public class OrderPreResponse implements Serializable {
    private AddressBean address; // 地址信息
    private int integral;//购买这笔订单需要使用到的积分
    private int integralAmount;//积分抵扣金额
    /**
     * This is a plain int like integral and integralAmount, and no relation among the three is
     * computed here.
     */
    private int integralPrice;
    private List<OrderPreItemBean> orderList;
    private int salesPrice;
    /**
     * The flag is the same boolean type as OrderSubmitRequest.useIntegral.
     */
    private boolean useIntegral;//是否使用积分（true 是 ; false 否）


    public AddressBean getAddress() {
        return this.address;
    }

    public int getIntegral() {
        return this.integral;
    }

    public int getIntegralAmount() {
        return this.integralAmount;
    }

    public int getIntegralPrice() {
        return this.integralPrice;
    }

    public List<OrderPreItemBean> getOrderList() {
        return this.orderList;
    }

    public int getSalesPrice() {
        return this.salesPrice;
    }

    public boolean isUseIntegral() {
        return this.useIntegral;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public void setOrderList(List<OrderPreItemBean> orderList) {
        this.orderList = orderList;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }
}
