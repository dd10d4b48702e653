/*
 * Payload of custom message type 9 carrying one MemberInfo. parseData requires a userInfo key,
 * parses its text as JSON, and copies avatar, name and uid when each is present. It also attaches
 * a GradeInfo whenever gradeInfo holds non-empty text. packData serializes the object with Gson.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

public class MsgShareEntity extends CustomMsgBody {

    private MemberInfo userInfo;

    public MsgShareEntity() {
        super(9);
    }

    public MemberInfo getUserInfo() {
        return userInfo;
    }


    @Override
    protected String packData() {
        String json = "";
        try {
            Gson gson = new Gson();
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void parseData(JSONObject object) {
        try {
            if (object != null) {
                // getString throws when userInfo is missing; the catch swallows it and userInfo
                // keeps its earlier value, which is null if it was never set.
                String userInfoStr = object.getString("userInfo");
                if (!StringUtils.isEmpty(userInfoStr)) {
                    JSONObject userInfoJson = new JSONObject(userInfoStr);
                    // A new MemberInfo replaces any earlier one, so keys absent from this message
                    // come out unset rather than carried over.
                    userInfo = new MemberInfo();
                    if (userInfoJson.has("userAvatar")) {
                        userInfo.setUserAvatar(userInfoJson.getString("userAvatar"));
                    }

                    if (userInfoJson.has("userName")) {
                        userInfo.setUserName(userInfoJson.getString("userName"));
                    }
                    if (userInfoJson.has("uid")) {
                        userInfo.setUid(userInfoJson.getString("uid"));
                    }
                    // Built every time but attached only when gradeInfo is present and non-empty;
                    // otherwise it is discarded and userInfo has no grade set.
                    GradeInfo gradeInfo = new GradeInfo();

                    if (userInfoJson.has("gradeInfo")){
                        String gradeStr = userInfoJson.getString("gradeInfo");
                        if (!StringUtils.isEmpty(gradeStr)){
                            JSONObject gradeJson = new JSONObject(gradeStr);
                            if (gradeJson.has("level")){
                                gradeInfo.setLevel(gradeJson.getInt("level"));
                            }
                            // Attached even when level is missing, in which case the level keeps
                            // GradeInfo's default.
                            userInfo.setGradeInfo(gradeInfo);
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
