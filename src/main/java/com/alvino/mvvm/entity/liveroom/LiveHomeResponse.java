/*
 * Bundles four lists (anchors, banners, live entries and non-live entries) with a userSig string.
 * Each list is stored and returned as the same reference, with no copying or null handling.
 * AnchorListBean, the only nested type, describes one anchor entry. Because the class is
 * Serializable, Java serialization of a whole instance succeeds only if every element type it
 * holds is Serializable too.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveHomeResponse implements Serializable {

    private List<AnchorListBean> anchorList;
    private List<BannerInfo> bannerList;
    private List<LivingListBean> livingList;
    /**
     * unlivingList uses LiveMyAnchorResponse as its element type rather than a nested bean, so
     * changes to that class change the shape of this list's entries.
     */
    private List<LiveMyAnchorResponse> unlivingList;

    private String userSig;

    public String getUserSig() {
        return userSig;
    }

    public List<AnchorListBean> getAnchorList() {
        return anchorList;
    }

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public List<LivingListBean> getLivingList() {
        return livingList;
    }

    public List<LiveMyAnchorResponse> getUnlivingList() {
        return unlivingList;
    }

    public void setAnchorList(List<AnchorListBean> anchorList) {
        this.anchorList = anchorList;
    }

    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setLivingList(List<LivingListBean> livingList) {
        this.livingList = livingList;
    }

    public void setUnlivingList(List<LiveMyAnchorResponse> unlivingList) {
        this.unlivingList = unlivingList;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    /**
     * One anchor entry. subscribeStatus is an int code and living a boolean; they default to 0 and
     * false when never set.
     */
    public static class AnchorListBean implements Serializable {
        private String headImage;
        private boolean living;
        private String nickname;
        private String roomName;
        private int subscribeStatus;
        private int userId;

        public String getHeadImage() {
            return headImage;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getSubscribeStatus() {
            return subscribeStatus;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isLiving() {
            return living;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setLiving(boolean living) {
            this.living = living;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setSubscribeStatus(int subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
