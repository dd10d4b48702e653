/*
 * Serializable prepayment request grouping an order number, business and device types, an
 * integral, a pay channel and way, a remark, a sales price and a list of PrePayOrderBean items.
 * Every field has a plain getter and setter with no checks, so callers fill it in field by field.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;
import java.util.List;

public class PrePayRequest implements Serializable {

    private int businessType;
    private int deviceTypes;
    private int integral;
    /**
     * Null until setItemsList is called, and the getter hands back the list itself.
     */
    private List<PrePayOrderBean> itemsList;
    private String orderNo;
    private int payChannel;
    private int payWay;
    private String remark;
    /**
     * Int fields that were never set, such as salesPrice and integral, read as 0 rather than as
     * missing.
     */
    private int salesPrice;

    public int getBusinessType() {
        return businessType;
    }

    public int getDeviceTypes() {
        return deviceTypes;
    }

    public int getIntegral() {
        return integral;
    }

    public List<PrePayOrderBean> getItemsList() {
        return itemsList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getRemark() {
        return remark;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setDeviceTypes(int deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show in this request.
     */
    public void setItemsList(List<PrePayOrderBean> itemsList) {
        this.itemsList = itemsList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }




}
