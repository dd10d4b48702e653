/*
 * Holds a purchase notice, the buyer and the goods bought, as a CustomMsgBody built with the
 * constant 10. parseData copies the buyer from the userInfo JSON-object string, then the goods
 * from goodsInfo. packData emits the object as Gson JSON, or an empty string on error. Parsing
 * stops at the first exception and keeps whatever had been filled by then.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 购买商品消息
 */
public class MsgGoodsBuyEntity extends CustomMsgBody {
    /*用户信息*/
    private MemberInfo userInfo;
    /*商品信息*/
    private GoodsInfo goodsInfo;

    public MsgGoodsBuyEntity() {
        super(10);
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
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
                if (jsonObject != null){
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
                }
                /*商品信息解析*/
                String goodsInfoJson = jsonObject.getString("goodsInfo");
                if (!StringUtils.isEmpty(goodsInfoJson)){
                    JSONObject object = new JSONObject(goodsInfoJson);
                    goodsInfo = new GoodsInfo();
                    // Only gid and name are copied here. An img or price in the payload is
                    // ignored, unlike in the goods-display message.
                    if (object.has("gid")){
                        goodsInfo.setGid(object.getInt("gid"));
                    }
                    if (object.has("name")){
                        goodsInfo.setName(object.getString("name"));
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

    public void setUserInfo(MemberInfo userInfo) {
        this.userInfo = userInfo;
    }
}
