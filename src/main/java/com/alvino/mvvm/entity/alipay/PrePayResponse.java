/*
 * Serializable prepayment response holding a body string and a WxPayBean under wechatPayVO; either
 * one is null until it is set.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class PrePayResponse implements Serializable {


    private String body;
    private WxPayBean wechatPayVO;

    public String getBody() {
        return body;
    }

    public WxPayBean getWechatPayVO() {
        return wechatPayVO;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setWechatPayVO(WxPayBean wechatPayVO) {
        this.wechatPayVO = wechatPayVO;
    }




}
