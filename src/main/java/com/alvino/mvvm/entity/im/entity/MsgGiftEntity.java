/*
 * Decodes and encodes a gift message, a CustomMsgBody built with the constant 4 that holds the
 * sender and the gift. parseData reads two nested JSON-object strings from the incoming
 * JSONObject, userInfo first and giftInfo second. It copies only the keys that are present into
 * fresh MemberInfo and GiftInfo objects. packData serializes the whole object with Gson. Both
 * parts share one try block, so a failure in the sender part stops the gift part from being read.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GiftInfo;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 礼物消息
 */
public class MsgGiftEntity extends CustomMsgBody {
    /*用户信息*/
    private MemberInfo userInfo;
    /*礼品信息*/
    private GiftInfo giftInfo;

    public MsgGiftEntity() {
        super(4);
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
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
                /*礼品信息解析*/
                String giftInfoJson = jsonObject.getString("giftInfo");
                if (!StringUtils.isEmpty(giftInfoJson)){
                    JSONObject object = new JSONObject(giftInfoJson);
                    giftInfo = new GiftInfo();
                    if (object.has("giftName")){
                        giftInfo.setGiftName(object.getString("giftName"));
                    }
                    // giftCount, giftId, giftType and giftTime go through getInt. A non-numeric
                    // value throws and leaves the gift fields after it unset.
                    if (object.has("giftCount")){
                        giftInfo.setGiftCount(object.getInt("giftCount"));
                    }
                    if (object.has("giftId")){
                        giftInfo.setGiftId(object.getInt("giftId"));
                    }
                    if (object.has("giftType")){
                        giftInfo.setGiftType(object.getInt("giftType"));
                    }
                    if (object.has("giftUrl")){
                        giftInfo.setGiftUrl(object.getString("giftUrl"));
                    }
                    if (object.has("svgaUrl")){
                        giftInfo.setSvgaUrl(object.getString("svgaUrl"));
                    }
                    if (object.has("giftTime")){
                        giftInfo.setGiftTime(object.getInt("giftTime"));
                    }
                }


            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
