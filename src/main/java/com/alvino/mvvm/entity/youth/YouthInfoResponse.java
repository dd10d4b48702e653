/*
 * Serializable holder for an on/off flag and an integer teenager mode, read and written through
 * plain getters and setters.
 */
package com.alvino.mvvm.entity.youth;

import java.io.Serializable;

public class YouthInfoResponse implements Serializable {

    private boolean onoff;
    private int teenagerMode;

    public boolean isOnoff() {
        return onoff;
    }

    public void setOnoff(boolean onoff) {
        this.onoff = onoff;
    }

    public int getTeenagerMode() {
        return teenagerMode;
    }

    public void setTeenagerMode(int teenagerMode) {
        this.teenagerMode = teenagerMode;
    }
}
