/*
 * Serializable bean wrapping one int amount, with getter and setter; unset, it reads 0.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PayAmountBean implements Serializable {

    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
