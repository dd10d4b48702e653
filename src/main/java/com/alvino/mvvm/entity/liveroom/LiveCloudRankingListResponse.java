/*
 * Holds a ranking list of users by cloud value together with a top-level cloud value, a countdown
 * and two status ints. The nested CloudRankingBean describes one ranked user. Both classes are
 * Serializable holders whose accessors only copy fields. The list keeps whatever order it was set
 * with, since nothing here sorts it.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveCloudRankingListResponse implements Serializable {

    private int cloud;
    private List<CloudRankingBean> cloudRanking;
    /**
     * countDown is an int here, while LiveCoinRankingListResponse keeps its countDown as a long,
     * so logic shared between the two must widen this one.
     */
    private int countDown;
    private int flag;
    /**
     * The accessors come out as getGetOnTheList and setGetOnTheList because the field name itself
     * starts with get.
     */
    private int getOnTheList;

    public int getCloud() {
        return cloud;
    }

    public List<CloudRankingBean> getCloudRanking() {
        return cloudRanking;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getFlag() {
        return flag;
    }

    public int getGetOnTheList() {
        return getOnTheList;
    }

    public void setCloud(int cloud) {
        this.cloud = cloud;
    }

    public void setCloudRanking(List<CloudRankingBean> cloudRanking) {
        this.cloudRanking = cloudRanking;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGetOnTheList(int getOnTheList) {
        this.getOnTheList = getOnTheList;
    }

    /**
     * One ranked user. grade and cloud default to 0, and userImage and userNickname to null, when
     * never set.
     */
    public static class CloudRankingBean implements Serializable {
        private int cloud;
        private int grade;
        private int userId;
        private String userImage;
        private String userNickname;
        private boolean vip;

        public int getCloud() {
            return cloud;
        }

        public int getGrade() {
            return grade;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public boolean isVip() {
            return vip;
        }

        public void setCloud(int cloud) {
            this.cloud = cloud;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}
