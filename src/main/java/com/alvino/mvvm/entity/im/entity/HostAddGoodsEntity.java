/*
 * Carries how many goods a host has added, as a CustomMsgBody built with the constant 3. packData
 * serializes the object with Gson and parseData fills goodsCount back from a JSONObject, so the
 * two round-trip on the key goodsCount. A missing or non-numeric value is printed and swallowed,
 * leaving the count at 0.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;

import org.json.JSONObject;

/**
 * @describe 主播添加商品消息
 */
public class HostAddGoodsEntity extends CustomMsgBody {
    /*主播添加的商品数量*/
    private int goodsCount;

    public HostAddGoodsEntity() {
        super(3);
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    @Override
    protected String packData() {
        try {
            return new Gson().toJson(this);
        } catch (Exception e) {
            // Any serialization failure is printed, and an empty string is returned in place of
            // JSON.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        if (jsonObject != null){
            try {
                this.goodsCount = jsonObject.getInt("goodsCount");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }
}
