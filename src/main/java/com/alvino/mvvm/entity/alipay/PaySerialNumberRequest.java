/*
 * Serializable request carrying a single pay serial number string, which stays null until it is
 * set.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PaySerialNumberRequest implements Serializable {

    private String paySerialNumber;


    public String getPaySerialNumber() {
        return paySerialNumber;
    }

    public void setPaySerialNumber(String paySerialNumber) {
        this.paySerialNumber = paySerialNumber;
    }
}
