/*
 * Link-mic payload that serializes itself with Gson, so every field below becomes a JSON key under
 * its declared name. By Gson's default, unset strings are left out of the output, while the ints
 * and the boolean always appear, as 0 or false when unset.
 */
package com.alvino.mvvm.entity.im.bean;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;

/**
 * 连麦数据
 */
public class LinkMicInfo implements MsgBaseBody {
    /**
     * Renaming a field changes its JSON key and breaks readers that expect the current name. For
     * example, an object with only linkMicCode 1 and toUid set yields the keys linkMicCode, toUid,
     * operatorRoleType, roleType and vip.
     */
    private int linkMicCode;// 连麦状态,1:邀请 2:接受 3.拒绝 4.连麦中
    private String linkMicIntro;
    private String linkMicRoomCover;
    private String linkMicRoomId;
    private String linkMicUserHead;
    private String linkMicUserId;
    private String linkMicUserName;
    private String streamName;//流id
    private String streamUrl;//流地址
    private String toUid;
    private int operatorRoleType; //	连麦中人员 0:普通人 1:主播 2:副主播
    private int roleType;// 角色类型
    private boolean vip;

    public int getLinkMicCode() {
        return linkMicCode;
    }

    public String getLinkMicIntro() {
        return linkMicIntro;
    }

    public String getLinkMicRoomCover() {
        return linkMicRoomCover;
    }

    public String getLinkMicRoomId() {
        return linkMicRoomId;
    }

    public String getLinkMicUserHead() {
        return linkMicUserHead;
    }

    public String getLinkMicUserId() {
        return linkMicUserId;
    }

    public String getLinkMicUserName() {
        return linkMicUserName;
    }

    public int getOperatorRoleType() {
        return operatorRoleType;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getToUid() {
        return toUid;
    }

    /**
     * Gson reads the field directly, so the key is vip whatever this getter is called.
     */
    public boolean isVip() {
        return vip;
    }

    public void setLinkMicCode(int linkMicCode) {

        this.linkMicCode = linkMicCode;
    }

    public void setLinkMicIntro(String linkMicIntro) {

        this.linkMicIntro = linkMicIntro;
    }

    public void setLinkMicRoomCover(String linkMicRoomCover) {

        this.linkMicRoomCover = linkMicRoomCover;
    }

    public void setLinkMicRoomId(String linkMicRoomId) {

        this.linkMicRoomId = linkMicRoomId;
    }

    public void setLinkMicUserHead(String linkMicUserHead) {

        this.linkMicUserHead = linkMicUserHead;
    }

    public void setLinkMicUserId(String linkMicUserId) {

        this.linkMicUserId = linkMicUserId;
    }

    public void setLinkMicUserName(String linkMicUserName) {

        this.linkMicUserName = linkMicUserName;
    }

    public void setOperatorRoleType(int operatorRoleType) {

        this.operatorRoleType = operatorRoleType;
    }

    public void setRoleType(int roleType) {

        this.roleType = roleType;
    }

    public void setStreamName(String streamName) {

        this.streamName = streamName;
    }

    public void setStreamUrl(String streamUrl) {

        this.streamUrl = streamUrl;
    }

    public void setToUid(String toUid) {

        this.toUid = toUid;
    }

    public void setVip(boolean vip) {

        this.vip = vip;
    }

    /**
     * A new Gson instance is made on each call, and the output reflects the field values at that
     * moment.
     */
    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
