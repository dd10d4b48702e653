/*
 * Describes a change in chat membership, as a CustomMsgBody built with the constant 1 that holds a
 * member-change code and the member's info. parseData reads memberChange first, then the member
 * from the userInfo JSON-object string, including vip and grade level. packData serializes the
 * object with Gson.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 进出聊天
 */
public class MsgMemberGroupEntity extends CustomMsgBody {
    /*成员变动类型*/
    private int memberChange;
    /*用户信息*/
    private MemberInfo userInfo;
    public MsgMemberGroupEntity() {
        super(1);
    }

    public int getMemberChange() {
        return memberChange;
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
                // memberChange is read first with getInt. If it is missing or non-numeric, the
                // exception skips the whole userInfo block, so both fields stay at their defaults,
                // 0 and null.
                this.memberChange = jsonObject.getInt("memberChange");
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
                    // vip is read only when present. A value other than a boolean or a boolean
                    // string throws and skips the grade info.
                    if (object.has("vip")){
                        userInfo.setVip(object.getBoolean("vip"));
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

    public void setMemberChange(int memberChange) {
        this.memberChange = memberChange;
    }

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
