/*
 * Holds the result values of an apply call: a long createTime, three int amounts and a
 * serialNumber string.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;

public class CloudWarehouseApplyResponse implements Serializable {

    private long createTime;
    /**
     * income, integralAmount, serialNumber and warehouseAmount have no setters. They keep their
     * defaults, 0 or null, unless filled reflectively.
     */
    private int income;
    private int integralAmount;
    private String serialNumber;
    private int warehouseAmount;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIncome() {
        return income;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getWarehouseAmount() {
        return warehouseAmount;
    }
}
