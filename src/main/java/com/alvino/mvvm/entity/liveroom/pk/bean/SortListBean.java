/*
 * Describes one audience member in a PK contribution ranking: user id, contribution amount,
 * avatar, nickname and VIP mark. The values are held in plain fields with getters and setters.
 */
package com.alvino.mvvm.entity.liveroom.pk.bean;

import java.io.Serializable;

/**
 * Used as the element type of the sortList held by both LeftInfoBean and RightInfoBean. A change
 * to this class alters the ranking entries on both sides.
 */
public class SortListBean implements Serializable {

    /** 用户id */
    private String audienceUserId;
    /** 贡献 */
    private int contribute;
    /** 头像 */
    private String image;
    /** 用户昵称 */
    private String nickname;
    /** Vip标识 */
    private boolean vip;

    public String getAudienceUserId() {
        return audienceUserId;
    }

    public int getContribute() {
        return contribute;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAudienceUserId(String audienceUserId) {
        this.audienceUserId = audienceUserId;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
