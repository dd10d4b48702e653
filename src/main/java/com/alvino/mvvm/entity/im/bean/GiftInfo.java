/*
 * Serializable holder for one gift's count, id, name, display time, type and two image links, with
 * one getter and one setter per field. It has no toJson of its own. Unset ints read as 0 and unset
 * strings as null.
 */
package com.alvino.mvvm.entity.im.bean;

import java.io.Serializable;

/**
 * 礼物
 */
public class GiftInfo implements Serializable{
    /**
     * No serialVersionUID is declared, so adding, removing or renaming fields changes the computed
     * one, and instances serialized before the change will no longer deserialize.
     */
    private int giftCount;// 礼物数量
    private int giftId;// 礼物id
    private String giftName;// 礼物标题
    private int giftTime;// 礼物展示时长
    private int giftType;// 礼物类型
    private String giftUrl;// 礼物图片url
    private String svgaUrl;// 礼物动画svga url

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftTime() {
        return giftTime;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftTime(int giftTime) {
        this.giftTime = giftTime;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
