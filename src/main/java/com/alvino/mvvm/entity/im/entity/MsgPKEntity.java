/*
 * Holds the payload of custom message type 6, which CustomMsgParser creates when customType is 6
 * and then hands the whole JSON object to fromJson. parseData copies each top-level field only
 * when its key is present, so an absent key leaves the field's earlier value or its Java default.
 * The leftInfo and rightInfo sections are each rebuilt as a bean with a cloud count and a list of
 * SortListBean entries. packData goes the other way and turns the whole object into JSON with
 * Gson. The getters and setters read or write one field each, with no checks.
 */
package com.alvino.mvvm.entity.im.entity;

import com.google.gson.Gson;
import com.alvino.mvvm.entity.im.base.CustomMsgBody;
import com.alvino.mvvm.entity.liveroom.pk.bean.LeftInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.RightInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MsgPKEntity extends CustomMsgBody {

    /**
     * Sub-type read from the payload's msgType key; it is separate from the value 6 that the
     * constructor passes to the super class.
     */
    private int msgType;


    /**
     * Read with getLong, so a value larger than an int still fits.
     */
    private long pkCountdown;
    private String streamUrl;
    private String userId;
    private String nickname;
    private String headImage;
    private String pkId;
    private String groupId;
    private boolean vip;
    private LeftInfoBean leftInfo;
    private RightInfoBean rightInfo;
    /* 输赢标志 */
    private int winFlag;


    public MsgPKEntity() {
        // 6 must stay equal to the case 6 in CustomMsgParser that selects this class.
        super(6);

    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public LeftInfoBean getLeftInfo() {
        return leftInfo;
    }

    public int getMsgType() {
        return msgType;
    }


    public String getNickname() {
        return nickname;
    }

    public long getPkCountdown() {
        return pkCountdown;
    }

    public String getPkId() {
        return pkId;
    }

    public RightInfoBean getRightInfo() {
        return rightInfo;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getWinFlag() {
        return winFlag;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    protected String packData() {
        // Stays the result if Gson throws, so callers get an empty string rather than an
        // exception.
        String json = "";
        try {
            Gson gson = new Gson();
            // Gson writes the non-transient fields, including the nested leftInfo and rightInfo
            // beans, under their field names.
            json = gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void parseData(JSONObject object) {
        // A single try covers every step, so an exception partway keeps the fields already set and
        // skips the rest; for example, if leftInfo lacks cloud, getInt throws and rightInfo is
        // never parsed.
        try {
            // A null object leaves every field as it was.
            if (object != null) {
                if (object.has("msgType")) {
                    // org.json's getInt also accepts numeric text, so "3" becomes 3, but
                    // non-numeric text throws and ends parsing.
                    msgType = object.getInt("msgType");
                }

                if (object.has("pkCountdown")) {
                    pkCountdown = object.getLong("pkCountdown");
                }

                if (object.has("streamUrl")) {
                    streamUrl = object.getString("streamUrl");
                }

                if (object.has("userId")) {
                    userId = object.getString("userId");
                }

                if (object.has("nickname")) {
                    nickname = object.getString("nickname");
                }

                if (object.has("headImage")) {
                    headImage = object.getString("headImage");
                }

                if (object.has("pkId")) {
                    pkId = object.getString("pkId");
                }

                if (object.has("groupId")) {
                    groupId = object.getString("groupId");
                }

                if (object.has("winFlag")) {
                    winFlag = object.getInt("winFlag");
                }

                if (object.has("vip")) {
                    vip = object.getBoolean("vip");
                }

                if (object.has("leftInfo")) {
                    // leftInfo is fetched as a string and parsed again, so its text must form a
                    // JSON object.
                    JSONObject json = new JSONObject(object.getString("leftInfo"));
                    // The fresh bean is assigned before cloud is read, so a missing cloud key
                    // leaves leftInfo as a new bean with no sort list set.
                    leftInfo = new LeftInfoBean();
                    leftInfo.setCloud(json.getInt("cloud"));
                    // The list is always set on the bean and is empty when sortList is absent,
                    // never null.
                    List<SortListBean> list = new ArrayList<>();
                    if (json.has("sortList")) {
                        JSONArray array = json.getJSONArray("sortList");
                        int length = array.length();
                        for (int j = 0; j < length; j++) {
                            SortListBean sortListBean = new SortListBean();
                            // Every array element must be a JSON object; anything else throws
                            // ClassCastException, which the outer catch swallows.
                            JSONObject jsonObject = (JSONObject) array.get(j);
                            // All four keys, image, audienceUserId, contribute and nickname, are
                            // required per entry; one missing key aborts the rest of the parse.
                            sortListBean.setImage(jsonObject.getString("image"));
                            sortListBean.setAudienceUserId(jsonObject.getString("audienceUserId"));
                            sortListBean.setContribute(jsonObject.getInt("contribute"));
                            sortListBean.setNickname(jsonObject.getString("nickname"));
                            list.add(sortListBean);
                        }
                    }
                    leftInfo.setSortList(list);
                }

                // Mirrors the leftInfo block step for step but builds a RightInfoBean, so a change
                // to the format of one side needs the same change here.
                if (object.has("rightInfo")) {
                    JSONObject jsonRight = new JSONObject(object.getString("rightInfo"));
                    rightInfo = new RightInfoBean();
                    rightInfo.setCloud(jsonRight.getInt("cloud"));
                    List<SortListBean> sortListRight = new ArrayList<>();
                    if (jsonRight.has("sortList")) {
                        JSONArray jsonArray = jsonRight.getJSONArray("sortList");
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            SortListBean sortListBean = new SortListBean();
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            sortListBean.setImage(jsonObject.getString("image"));
                            sortListBean.setAudienceUserId(jsonObject.getString("audienceUserId"));
                            sortListBean.setContribute(jsonObject.getInt("contribute"));
                            sortListBean.setNickname(jsonObject.getString("nickname"));
                            sortListRight.add(sortListBean);
                        }
                    }
                    rightInfo.setSortList(sortListRight);
                }
            }
        } catch (Exception e) {
            // The exception is only printed; the caller keeps a partly filled object and gets no
            // signal of failure.
            e.printStackTrace();
        }
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setLeftInfo(LeftInfoBean leftInfo) {
        this.leftInfo = leftInfo;
    }


    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPkCountdown(long pkCountdown) {
        this.pkCountdown = pkCountdown;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setRightInfo(RightInfoBean rightInfo) {
        this.rightInfo = rightInfo;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setWinFlag(int winFlag) {
        this.winFlag = winFlag;
    }

}
