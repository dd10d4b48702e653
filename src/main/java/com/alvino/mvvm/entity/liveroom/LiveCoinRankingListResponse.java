/*
 * Holds a ranking list of users by coin amount, a top-level coin value, a countdown and two status
 * ints. CoinRankingBean describes one ranked user. Both classes are Serializable holders with no
 * logic, and the list keeps whatever order it was set with.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveCoinRankingListResponse implements Serializable {

    private int coin;
    private List<CoinRankingBean> coinRanking;
    /**
     * countDown is a long here, unlike the int countDown in LiveCloudRankingListResponse.
     */
    private long countDown;
    private int flag;
    /**
     * The accessors are named getGetOnTheList and setGetOnTheList because the field name already
     * starts with get.
     */
    private int getOnTheList;

    public int getCoin() {
        return coin;
    }

    public List<CoinRankingBean> getCoinRanking() {
        return coinRanking;
    }

    public long getCountDown() {
        return countDown;
    }

    public int getFlag() {
        return flag;
    }

    public int getGetOnTheList() {
        return getOnTheList;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinRanking(List<CoinRankingBean> coinRanking) {
        this.coinRanking = coinRanking;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGetOnTheList(int getOnTheList) {
        this.getOnTheList = getOnTheList;
    }

    /**
     * One ranked user. The per-user amount lives in yunCoin while the outer class names its value
     * coin, so the two are read through different getters.
     */
    public static class CoinRankingBean implements Serializable {
        private int grade;
        private int userId;
        private String userImage;
        private String userNickname;
        /**
         * vip defaults to false when never set.
         */
        private boolean vip;
        private int yunCoin;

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

        public int getYunCoin() {
            return yunCoin;
        }

        public boolean isVip() {
            return vip;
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

        public void setYunCoin(int yunCoin) {
            this.yunCoin = yunCoin;
        }
    }
}
