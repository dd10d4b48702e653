/*
 * Body for type code 13 with no fields of its own: packData serializes the object with Gson and
 * falls back to an empty string if that throws, and parseData reads nothing.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;

import org.json.JSONObject;

/**
 * describe 顶号下线
 */
public class MsgOutLoginEntity extends CustomMsgBody {
    public MsgOutLoginEntity() {
        super(13);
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

    }
}
