/*
 * Pairs a mobile string with an int type, both set through setters without checks; type is 0 until
 * set.
 */
package com.alvino.mvvm.entity.login;

import java.io.Serializable;

public class SendVerficationRequest implements Serializable {

    private String mobile;
    private int type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
