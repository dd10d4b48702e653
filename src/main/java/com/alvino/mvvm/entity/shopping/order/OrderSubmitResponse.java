/*
 * Returns the result of an order submission for payment: a list of OrderSubmitInfoBean entries,
 * the payment serial number and pay time as longs, and coupon details as PreOrderCouponBean
 * entries in voList. All fields pass through unchanged.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息返回 --- 用于支付
 */
public class OrderSubmitResponse implements Serializable {
    private List<OrderSubmitInfoBean> list; //商品信息
    private long paySerialNumber;//支付流水单号
    /**
     * The pay time is a long like createTime in the order beans; this class does not define its
     * unit.
     */
    private long payTime;
    private List<PreOrderCouponBean> voList; // 优惠券信息

    public List<OrderSubmitInfoBean> getList() {
        return this.list;
    }

    public long getPaySerialNumber() {
        return this.paySerialNumber;
    }

    public long getPayTime() {
        return this.payTime;
    }

    public List<PreOrderCouponBean> getVoList() {
        return this.voList;
    }

    public void setList(List<OrderSubmitInfoBean> list) {
        this.list = list;
    }

    public void setPaySerialNumber(long paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setVoList(List<PreOrderCouponBean> voList) {
        this.voList = voList;
    }
}
