/*
 * Serializable bean carrying a single double value, with a getter and setter.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class CoinLotteryBean implements Serializable {

    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
