/*
 * Mute setting holder. The user id is stored in the field uid but read and written through
 * getUserId and setUserId.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

public class MuteSettingBean implements Serializable {
    private String uid;// 被禁言的用户识别码
    private int mute;// 1:禁言，0:解除禁言

    public int getMute() {
        return mute;
    }

    public String getUserId() {
        return uid;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setUserId(String userId) {
        this.uid = userId;
    }
}
