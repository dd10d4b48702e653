/*
 * Holds one record of names, an image String, a creation time and a count, each stored and
 * returned unchanged by its setter and getter.
 */
package com.alvino.mvvm.entity.reward;

import java.io.Serializable;

public class SendGiftRecordBean implements Serializable {

    private String anchorName;
    /**
     * createTime is a long and giftNumber an int; both read as 0 until set, and nothing here
     * checks that the count is positive.
     */
    private long createTime;
    private String giftImage;
    private String giftName;
    private int giftNumber;

    public String getAnchorName() {
        return anchorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }
}
