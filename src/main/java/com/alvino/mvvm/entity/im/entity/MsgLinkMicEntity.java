/*
 * Decodes and encodes a link-mic message, a CustomMsgBody built with the constant 5 around one
 * LinkMicInfo. parseData checks that the linkMicInfo key exists before reading it, so an absent
 * key is a silent no-op rather than a caught exception. The nested JSON-object string then has up
 * to eleven keys copied into a new LinkMicInfo. packData serializes the object with Gson.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.utils.StringUtils;

import org.json.JSONObject;

/**
 * @describe 连麦消息
 */
public class MsgLinkMicEntity extends CustomMsgBody {
    /*连麦信息*/
    private LinkMicInfo linkMicInfo;

    public MsgLinkMicEntity() {
        super(5);
    }

    public LinkMicInfo getLinkMicInfo() {
        return linkMicInfo;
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
        // The null check sits inside the try and ahead of has(), so a null argument returns
        // without touching linkMicInfo.
        try {
            if (jsonObject != null && jsonObject.has("linkMicInfo")){
                String linkJson = jsonObject.getString("linkMicInfo");
                if (!StringUtils.isEmpty(linkJson)){
                    JSONObject object = new JSONObject(linkJson);
                    /*连麦信息解析*/
                    linkMicInfo = new LinkMicInfo();
                    if (object.has("linkMicCode")){
                        // linkMicCode and roleType are the only keys read as integers; all the
                        // others are read as strings.
                        linkMicInfo.setLinkMicCode(object.getInt("linkMicCode"));
                    }
                    if (object.has("streamName")){
                        linkMicInfo.setStreamName(object.getString("streamName"));
                    }
                    if (object.has("linkMicRoomId")){
                        linkMicInfo.setLinkMicRoomId(object.getString("linkMicRoomId"));
                    }
                    if (object.has("linkMicRoomCover")){
                        linkMicInfo.setLinkMicRoomCover(object.getString("linkMicRoomCover"));
                    }
                    if (object.has("linkMicUserId")){
                        linkMicInfo.setLinkMicUserId(object.getString("linkMicUserId"));
                    }
                    if (object.has("linkMicUserHead")){
                        linkMicInfo.setLinkMicUserHead(object.getString("linkMicUserHead"));
                    }
                    if (object.has("linkMicUserName")){
                        linkMicInfo.setLinkMicUserName(object.getString("linkMicUserName"));
                    }
                    if (object.has("streamUrl")){
                        linkMicInfo.setStreamUrl(object.getString("streamUrl"));
                    }
                    if (object.has("linkMicIntro")){
                        linkMicInfo.setLinkMicIntro(object.getString("linkMicIntro"));
                    }
                    if (object.has("roleType")){
                        linkMicInfo.setRoleType(object.getInt("roleType"));
                    }
                    if (object.has("toUid")){
                        linkMicInfo.setToUid(object.getString("toUid"));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLinkMicInfo(LinkMicInfo linkMicInfo) {
        this.linkMicInfo = linkMicInfo;
    }
}
