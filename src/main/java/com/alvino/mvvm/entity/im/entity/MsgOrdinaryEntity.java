/*
 * Represents a plain text chat message, a CustomMsgBody built with the constant 0 that holds the
 * text and its sender. parseData copies msgContent when present, then rebuilds the sender from the
 * userInfo JSON-object string together with its grade level. packData serializes the object with
 * Gson and falls back to an empty string if that fails.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 普通文字消息
 */
public class MsgOrdinaryEntity extends CustomMsgBody{
    /**
     * Stays null until parseData finds msgContent or the setter is called.
     */
    private String msgContent;
    private MemberInfo userInfo;
    public MsgOrdinaryEntity() {
        super(0);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public MemberInfo getUserInfo() {
        return userInfo;
    }

    @Override
    protected String packData() {
        try {
            return new Gson().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        if (jsonObject != null){
            try {
                // msgContent is guarded by has(), so its absence is not an error. userInfo below
                // is read with getString, however, so a text without sender info throws, leaving
                // userInfo null while msgContent is kept.
                if (jsonObject.has("msgContent")){
                    msgContent = jsonObject.getString("msgContent");
                }
                /*用户信息解析*/
                String userInfoJson = jsonObject.getString("userInfo");
                if (!StringUtils.isEmpty(userInfoJson)){
                    // The JSONObject is built before the MemberInfo, so userInfo text that is not
                    // valid JSON leaves userInfo null rather than empty.
                    JSONObject object = new JSONObject(userInfoJson);
                    userInfo = new MemberInfo();
                    if (object.has("userAvatar")){
                        userInfo.setUserAvatar(object.getString("userAvatar"));
                    }
                    if (object.has("userName")){
                        userInfo.setUserName(object.getString("userName"));
                    }
                    if (object.has("uid")){
                        userInfo.setUid(object.getString("uid"));
                    }
                    /*等级信息解析*/
                    GradeInfo info = new GradeInfo();
                    if (object.has("gradeInfo")){
                        String gradeInfoJson = object.getString("gradeInfo");
                        if (!StringUtils.isEmpty(gradeInfoJson)){
                            JSONObject object2 = new JSONObject(gradeInfoJson);
                            if (object2.has("level")){
                                info.setLevel(object2.getInt("level"));
                            }
                            userInfo.setGradeInfo(info);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
