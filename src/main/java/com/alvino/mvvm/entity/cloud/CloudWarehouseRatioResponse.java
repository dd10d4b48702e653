/*
 * Wraps a single int warehouseRatio with a getter and setter. It reads 0 until assigned.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;

public class CloudWarehouseRatioResponse implements Serializable {

    private int warehouseRatio;

    public int getWarehouseRatio() {
        return warehouseRatio;
    }

    public void setWarehouseRatio(int warehouseRatio) {
        this.warehouseRatio = warehouseRatio;
    }
}
