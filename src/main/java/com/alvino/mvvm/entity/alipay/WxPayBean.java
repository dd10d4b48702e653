/*
 * Serializable bean of seven string fields that are private, have no setters and no constructor
 * sets them, so values arrive only through deserialization or reflection.
 */
package com.alvino.mvvm.entity.alipay;

import java.io.Serializable;

public class WxPayBean implements Serializable {

    private String appId;
    private String nonceStr;
    /**
     * packAge is spelled as it stands; renaming it changes the serialized field name.
     */
    private String packAge;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackAge() {
        return packAge;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
