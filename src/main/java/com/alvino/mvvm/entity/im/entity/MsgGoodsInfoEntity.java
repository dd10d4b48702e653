/*
 * Carries one goods item for display, as a CustomMsgBody built with the constant 2. packData uses
 * Gson, and parseData reads the item back from the goodsInfo key, copying gid, img, name and price
 * when present.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 商品信息展示消息
 */
public class MsgGoodsInfoEntity extends CustomMsgBody {
    /*商品信息*/
    private GoodsInfo goodsInfo;

    public MsgGoodsInfoEntity() {
        super(2);
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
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
                /*商品信息解析*/
                String goodsInfoJson = jsonObject.getString("goodsInfo");
                if (!StringUtils.isEmpty(goodsInfoJson)){
                    JSONObject object = new JSONObject(goodsInfoJson);
                    goodsInfo = new GoodsInfo();
                    if (object.has("gid")){
                        goodsInfo.setGid(object.getInt("gid"));
                    }
                    if (object.has("img")){
                        goodsInfo.setImg(object.getString("img"));
                    }
                    if (object.has("name")){
                        goodsInfo.setName(object.getString("name"));
                    }
                    // price is read as an int, so under org.json's numeric coercion a value such
                    // as 19.9 reaches the setter as 19.
                    if (object.has("price")){
                        goodsInfo.setPrice(object.getInt("price"));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
