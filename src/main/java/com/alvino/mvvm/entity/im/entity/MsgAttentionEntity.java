/*
 * Carries the user behind a follow event, as a CustomMsgBody built with the constant 7. packData
 * turns the whole object into JSON with Gson. parseData rebuilds userInfo from a JSONObject whose
 * userInfo key holds JSON-object text, which can itself nest a gradeInfo string. Every parsing
 * failure is printed and swallowed, so userInfo may end up null or only partly filled.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 关注某人
 */
public class MsgAttentionEntity extends CustomMsgBody{

    /*用户信息*/
    private MemberInfo userInfo;

    public MsgAttentionEntity() {
        super(7);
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
        // The input is logged before the null check, so a null argument is logged as well.
        LogUtils.i("查看data======"+jsonObject);
        if (jsonObject != null){
            try {
                /*用户信息解析*/
                String userInfoJson = jsonObject.getString("userInfo");
                if (!StringUtils.isEmpty(userInfoJson)){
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

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
