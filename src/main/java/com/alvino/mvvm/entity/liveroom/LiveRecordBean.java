/*
 * Wraps one live record id string; the only constructor takes that id, so every instance is
 * created by passing one, possibly null, which setLiveRecordId may later replace.
 */
package com.alvino.mvvm.entity.liveroom;

/**
 * 功能描述: 直播记录id
 */
public class LiveRecordBean {

    /**
     * liveRecordId : 123456 直播id  给后台传的
     */
    private String liveRecordId;

    public LiveRecordBean(String liveRecordId ){
        this.liveRecordId = liveRecordId;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }
}
