/*
 * Serializable bean holding a list of orderNos strings, set by callers, with no getter.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;
import java.util.List;

public class IntegralPayRequest implements Serializable {

    private List<String> orderNos;

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
