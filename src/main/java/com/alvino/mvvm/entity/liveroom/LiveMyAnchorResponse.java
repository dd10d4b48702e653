/*
 * Holds one anchor entry, with room name and images, a push stream address, a match role, goods
 * ids and counts, as a Serializable bean. Every setter stores its argument as is except
 * setRoomName, which stores "" whenever StringUtils.isEmpty reports the input empty.
 */
package com.alvino.mvvm.entity.liveroom;

import com.alvino.mvvm.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 我的主播实体类
 */
public class LiveMyAnchorResponse implements Serializable {


    /**
     * name : null
     * matchRole : 1
     * goodsIdList : null
     * shopNum : 0
     */

    private String name;
    private String roomName;
    private String roomImage;
    private String image;
    private String pushStreamAddr;
    private int matchRole;
    /**
     * May stay null; getGoodsIdList returns this same list object, so changes made through it
     * reach the bean, and goodsNum is never derived from its size.
     */
    private List<Long> goodsIdList;
    private int goodsNum;
    private String nickname;
    private int shopNum;

    public List<Long> getGoodsIdList() {
        return goodsIdList;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getImage() {
        return image;
    }

    public int getMatchRole() {
        return matchRole;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPushStreamAddr() {
        return pushStreamAddr;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setGoodsIdList(List<Long> goodsIdList) {
        this.goodsIdList = goodsIdList;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMatchRole(int matchRole) {
        this.matchRole = matchRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPushStreamAddr(String pushStreamAddr) {
        this.pushStreamAddr = pushStreamAddr;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        // The swap to "" applies only through this setter; a roomName never set, or written to the
        // field by another route, keeps its raw value, null by default.
        this.roomName = StringUtils.isEmpty(roomName) ? "" : roomName;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }


}
