/*
 * Serializable holder of three whole-number totals: an integral amount, a warehouse amount and
 * warehouse income, each with a plain getter and setter.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class IntegralHomeBean implements Serializable {

    /**
     * The fields are int, so each one reads 0 until it is set and cannot hold fractions.
     */
    private int integralAmount;
    private int warehouseAmount;
    private int warehouseIncome;

    public int getIntegralAmount() {
        return integralAmount;
    }

    public int getWarehouseAmount() {
        return warehouseAmount;
    }

    public int getWarehouseIncome() {
        return warehouseIncome;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setWarehouseAmount(int warehouseAmount) {
        this.warehouseAmount = warehouseAmount;
    }

    public void setWarehouseIncome(int warehouseIncome) {
        this.warehouseIncome = warehouseIncome;
    }
}
