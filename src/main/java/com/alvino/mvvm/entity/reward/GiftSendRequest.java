/*
 * Holds one request's values, two int ids and three String ids, each written by a setter and read
 * back unchanged.
 */
package com.alvino.mvvm.entity.reward;

import java.io.Serializable;

public class GiftSendRequest implements Serializable {

    private String anchorUserId;
    /**
     * The int fields default to 0 and the String fields to null, so a getter for a field that was
     * never set returns that default rather than failing.
     */
    private int giftId;
    private String giftRecordId;
    private int id;
    private String liveRecordId;

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftRecordId() {
        return giftRecordId;
    }

    public int getId() {
        return id;
    }

    public String getLiveRecordId() {
        return liveRecordId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftRecordId(String giftRecordId) {
        this.giftRecordId = giftRecordId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveRecordId(String liveRecordId) {
        this.liveRecordId = liveRecordId;
    }
}
