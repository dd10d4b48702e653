/*
 * Request payload combining a mute switch, the target user id and the pkId. Mute is a plain int,
 * so only 0 and 1 carry the documented meaning, and other values pass through unchecked.
 */
package com.alvino.mvvm.entity.liveroom.pk.request;

import java.io.Serializable;

/**
 * 类描述：PK禁音状态
 */
public class PKMuteReq implements Serializable {
    /**
     * mute 0:关闭禁音 1:开启禁音
     */
    private int mute;

    /**
     * uid pk用户id
     */
    private String uid;

    /**
     * pkId  PK id
     */
    private String pkId;

    public int getMute() {
        return mute;
    }

    public String getPkId() {
        return pkId;
    }

    public String getUid() {
        return uid;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
