/*
 * Pairs two strings into one Serializable payload for sending a message to a live room. Neither
 * setter checks for null or empty text, so both fields may be null until set.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;

public class SendPublicScreenInfo implements Serializable {

    /**
     * 直播间id
     */
    private String liveRecordId;

    /**
     * 弹幕内容
     */
    private String publicScreenMsg;

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public String getPublicScreenMsg() {
        return publicScreenMsg;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setPublicScreenMsg(String publicScreenMsg) {
        this.publicScreenMsg = publicScreenMsg;
    }
}
