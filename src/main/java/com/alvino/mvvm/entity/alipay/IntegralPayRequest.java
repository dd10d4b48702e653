package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;
import java.util.List;

public class IntegralPayRequest implements Serializable {

    private List<String> orderNos;

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}
