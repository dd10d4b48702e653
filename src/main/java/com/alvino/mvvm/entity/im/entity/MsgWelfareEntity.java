/*
 * Payload of custom message type 15. parseData reads the welfareInfo key into the redPackInfo
 * field as a Welfare with type, logo and welfareId. packData serializes the object with Gson,
 * which names the key after the field.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.Welfare;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * 说明: 福利 IM
 *
 */
public class MsgWelfareEntity extends CustomMsgBody {

    /**
     * Filled from the JSON key welfareInfo, while Gson output uses the field name redPackInfo.
     */
    private Welfare redPackInfo;

    public MsgWelfareEntity() {
        super(15);
    }

    public Welfare getRedPackInfo() {
        return redPackInfo;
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
                // getString throws when welfareInfo is absent; the catch swallows it and
                // redPackInfo stays unchanged.
                String str = object.getString("welfareInfo");
                if (!StringUtils.isEmpty(str)) {
                    JSONObject jsonObject = new JSONObject(str);
                    // A new Welfare replaces any earlier one; each of type, logo and welfareId is
                    // set only if its key exists.
                    redPackInfo = new Welfare();
                    if (jsonObject.has("type")) {
                        redPackInfo.setType(jsonObject.getInt("type"));
                    }
                    if (jsonObject.has("logo")) {
                        redPackInfo.setLogo(jsonObject.getString("logo"));
                    }
                    if (jsonObject.has("welfareId")) {
                        redPackInfo.setWelfareId(jsonObject.getString("welfareId"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRedPackInfo(Welfare redPackInfo) {
        this.redPackInfo = redPackInfo;
    }
}
