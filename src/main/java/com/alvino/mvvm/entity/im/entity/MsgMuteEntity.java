/*
 * Carries a mute setting for one user, as a CustomMsgBody built with the constant 11. It is
 * encoded with Gson in packData and decoded in parseData from the lpSettingInfo key.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.MuteSettingBean;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 用户禁言消息
 */
public class MsgMuteEntity extends CustomMsgBody {
    /*禁言信息*/
    private MuteSettingBean lpSettingInfo;

    public MsgMuteEntity() {
        super(11);
    }

    public MuteSettingBean getLpSettingInfo() {
        return lpSettingInfo;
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
                /*禁言信息*/
                String muteJson = jsonObject.getString("lpSettingInfo");
                if (!StringUtils.isEmpty(muteJson)){
                    JSONObject object = new JSONObject(muteJson);
                    lpSettingInfo = new MuteSettingBean();
                    // mute is read as an int. The JSON key uid lands in the bean's userId
                    // property, so the key and the property name differ.
                    if (object.has("mute")){
                        lpSettingInfo.setMute(object.getInt("mute"));
                    }
                    if (object.has("uid")){
                        lpSettingInfo.setUserId(object.getString("uid"));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setLpSettingInfo(MuteSettingBean lpSettingInfo) {
        this.lpSettingInfo = lpSettingInfo;
    }
}
