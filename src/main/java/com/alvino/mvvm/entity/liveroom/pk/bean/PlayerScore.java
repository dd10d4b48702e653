/*
 * Holds one entry's audit status, code, head image, ids, names and vip flag as a plain mutable
 * object. Every field except lianmai has a setter.
 */
package com.alvino.mvvm.entity.liveroom.pk.bean;

import java.io.Serializable;

public class PlayerScore implements Serializable {

    private int auditStatus;
    private String code;
    private String headImage;
    /**
     * id is an int while userId is a String, so comparing the two requires converting one of them.
     */
    private int id;
    /**
     * Has a getter but no setter, so it reads 0 unless reflection or deserialization fills it.
     */
    private int lianmai;
    /**
     * name and nickname are separate fields, and neither falls back to the other when null.
     */
    private String name;
    private String nickname;
    private String userId;
    private boolean vip;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLianmai() {
        return lianmai;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
