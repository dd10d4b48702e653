/*
 * User snapshot that the message builders attach to payloads through setUserInfo. toJson runs Gson
 * over the fields, so uid, userAvatar, userName and vip become keys. gradeInfo is nested as an
 * object of its own fields, or left out when null.
 */
package com.alvino.mvvm.entity.im.bean;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;

/**
 * 成员信息
 */
public class MemberInfo implements MsgBaseBody{
    private GradeInfo gradeInfo;// 用户等级信息
    private String uid;// 用户id
    private String userAvatar;// 用户头像
    private String userName;// 用户名
    private boolean vip;// 是否是vip，true：是，false：否

    public GradeInfo getGradeInfo() {
        return gradeInfo;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Gson serializes the field, so the key is vip, not isVip.
     */
    public boolean isVip() {
        return vip;
    }

    public void setGradeInfo(GradeInfo gradeInfo) {
        this.gradeInfo = gradeInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

}
