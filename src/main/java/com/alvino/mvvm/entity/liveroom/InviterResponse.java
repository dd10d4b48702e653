/*
 * Holds one user profile parsed by Gson, each field bound by @SerializedName to a JSON key of the
 * same name. It covers identity and contact fields, flags such as anchor, newbie and robot,
 * several int status and mode fields, and credential-related strings. Boolean fields use
 * is-prefixed getters while the rest use get, and every setter overwrites its field without
 * checks. Keys absent from the JSON leave strings null, ints 0 and booleans false, which callers
 * cannot tell apart from a real 0 or false.
 */
package com.alvino.mvvm.entity.liveroom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviterResponse implements Serializable {

    /**
     * Gson reads a JSON string here with Boolean.parseBoolean, but a JSON number in place of true
     * or false makes the parse fail.
     */
    @SerializedName("anchor")
    private boolean anchor;
    @SerializedName("certify")
    private int certify;
    @SerializedName("channel")
    private String channel;
    /**
     * createTime and updateTime are Strings, so they keep whatever text form the payload uses and
     * are not turned into times.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("headImage")
    private String headImage;
    /**
     * The id is an int; a JSON number beyond the int range makes Gson fail the parse rather than
     * wrap around.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("identity")
    private String identity;
    @SerializedName("imei")
    private String imei;
    @SerializedName("introduce")
    private String introduce;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("newbie")
    private boolean newbie;
    /**
     * nickname and name are separate fields; neither falls back to the other when one is null.
     */
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("password")
    private String password;
    @SerializedName("robot")
    private boolean robot;
    @SerializedName("salt")
    private String salt;
    /**
     * status, tag, teenagerMode and certify are ints with no meaning fixed in this class; a
     * missing key reads as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("tag")
    private int tag;
    @SerializedName("teenagerMode")
    private int teenagerMode;
    @SerializedName("teenagerModePassword")
    private String teenagerModePassword;
    @SerializedName("updateTime")
    private String updateTime;

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public int getCertify() {
        return certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNewbie() {
        return newbie;
    }

    public void setNewbie(boolean newbie) {
        this.newbie = newbie;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRobot() {
        return robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTeenagerMode() {
        return teenagerMode;
    }

    public void setTeenagerMode(int teenagerMode) {
        this.teenagerMode = teenagerMode;
    }

    public String getTeenagerModePassword() {
        return teenagerModePassword;
    }

    public void setTeenagerModePassword(String teenagerModePassword) {
        this.teenagerModePassword = teenagerModePassword;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
