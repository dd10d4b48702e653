/*
 * Base for custom message bodies. A subclass fixes customType through the constructor and supplies
 * packData, which backs toJson, and parseData, which backs fromJson. timestamp stays 0 until it is
 * set.
 */
package com.alvino.mvvm.entity.im.base;

import org.json.JSONObject;

/**
 * 自定义消息
 */
public abstract class CustomMsgBody implements MsgBaseBody {
    protected int customType;
    protected long timestamp;


    public CustomMsgBody(int customType){
        this.customType=customType;
    }

    protected abstract String packData();

    protected abstract void parseData(JSONObject json);

    /**
     * A null object is ignored and leaves every field unchanged.
     */
    public void fromJson(JSONObject json){
        if (json!=null){
            parseData(json);
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType(){
        return customType;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int customType){
        this.customType=customType;
    }

    @Override
    public String toJson(){
        return packData();
    }
}
