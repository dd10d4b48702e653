/*
 * Carries the live room's online user count, as a CustomMsgBody built with the constant 8.
 * packData sends it as Gson JSON and parseData reads it back.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 直播间在线人数
 */
public class MsgOnLineUsersEntity extends CustomMsgBody {

    /*直播间在线人数*/
    private int onLineUsers = 0;

    public MsgOnLineUsersEntity() {
        super(8);
    }

    public int getOnLineUsers() {
        return onLineUsers;
    }

    @Override
    protected String packData() {
        try {
            return new Gson().toJson(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        if (jsonObject != null){
            try {
                // Reads the key onlineUsers. On a missing or non-numeric value the JSONException
                // is caught and the count keeps its prior value, which is 0 for a fresh object.
                this.onLineUsers = jsonObject.getInt("onlineUsers");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnLineUsers(int onLineUsers) {
        this.onLineUsers = onLineUsers;
    }
}
