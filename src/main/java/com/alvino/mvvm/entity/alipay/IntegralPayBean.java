/*
 * Serializable bean holding one serialNumber string, exposed only through a getter.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class IntegralPayBean implements Serializable {

    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }
}
