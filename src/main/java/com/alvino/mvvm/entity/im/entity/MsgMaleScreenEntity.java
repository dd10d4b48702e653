/*
 * Represents a screen message made of a sender and a text body, as a CustomMsgBody built with the
 * constant 14. parseData reads the sender from the userInfo JSON-object string, including vip and
 * grade level, then the text from messageInfo. packData serializes the object with Gson and
 * returns an empty string on error.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MaleScreen;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

public class MsgMaleScreenEntity extends CustomMsgBody {
    /*用户信息*/
    private MemberInfo userInfo;
    /*消息内容*/
    private MaleScreen messageInfo;

    public MsgMaleScreenEntity() {
        super(14);
    }

    public MaleScreen getMessageInfo() {
        return messageInfo;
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
                /*用户信息解析*/
                String userInfoJson = jsonObject.optString("userInfo");
                if (!StringUtils.isEmpty(userInfoJson)){
                    // The MemberInfo is created before the JSON text is parsed, so malformed
                    // userInfo text still leaves a non-null, empty userInfo. The same order
                    // applies to messageInfo below.
                    userInfo = new MemberInfo();
                    JSONObject object = new JSONObject(userInfoJson);
                    if (object.has("userAvatar")){
                        userInfo.setUserAvatar(object.getString("userAvatar"));
                    }
                    if (object.has("userName")){
                        userInfo.setUserName(object.getString("userName"));
                    }
                    if (object.has("uid")){
                        userInfo.setUid(object.getString("uid"));
                    }
                    // getBoolean accepts true or false, and in org.json also the strings "true"
                    // and "false". Any other value throws and ends parsing with the later fields
                    // unset.
                    if (object.has("vip")){
                        userInfo.setVip(object.getBoolean("vip"));
                    }
                    /*等级信息解析*/
                    GradeInfo info = new GradeInfo();
                    // Level 3 inside gradeInfo becomes a GradeInfo with level 3. An empty
                    // gradeInfo string attaches nothing.
                    if (object.has("gradeInfo")){
                        String gradeInfoJson = object.getString("gradeInfo");
                        if (!StringUtils.isEmpty(gradeInfoJson)){
                            JSONObject object1 = new JSONObject(gradeInfoJson);
                            if (object1.has("level")){
                                info.setLevel(object1.getInt("level"));
                            }
                            userInfo.setGradeInfo(info);
                        }
                    }
                }

                /*消息内容解析*/
                String messageJson = jsonObject.getString("messageInfo");
                if (!StringUtils.isEmpty(messageJson)){
                    messageInfo = new MaleScreen();
                    JSONObject object = new JSONObject(messageJson);
                    // Only text is copied. A messageInfo without it yields a MaleScreen whose text
                    // was never set.
                    if (object.has("text")){
                        messageInfo.setText(object.getString("text"));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setMessageInfo(MaleScreen messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
