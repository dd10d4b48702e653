/*
 * Holds a ranking reply: the caller's own entry as a OneselfBean, a coin total, and the ranked
 * rows as GiftRankingListsBean objects. The outer class and both nested static classes are
 * Serializable, which Java serialization requires of every object reached through a non-transient
 * field, and the list object must be of a Serializable implementation as well. No method computes
 * anything, so row order and totals are exactly what the setters received.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 粉丝贡献榜单
 */
public class LiveRankListResponse implements Serializable {


    /**
     * oneself :
     * yunCoinTotal : 2000
     */

    private OneselfBean oneself;
    /**
     * Not recomputed from the rows or from oneself; it changes only through setYunCoinTotal.
     */
    private int yunCoinTotal;
    /**
     * May be null until set; the getter returns the stored list object itself.
     */
    private List<GiftRankingListsBean> giftRankingLists;

    public List<GiftRankingListsBean> getGiftRankingLists() {
        return giftRankingLists;
    }

    public OneselfBean getOneself() {
        return oneself;
    }

    public int getYunCoinTotal() {
        return yunCoinTotal;
    }

    public void setGiftRankingLists(List<GiftRankingListsBean> giftRankingLists) {
        this.giftRankingLists = giftRankingLists;
    }

    public void setOneself(OneselfBean oneself) {
        this.oneself = oneself;
    }

    public void setYunCoinTotal(int yunCoinTotal) {
        this.yunCoinTotal = yunCoinTotal;
    }

    /**
     * The caller's own row; sort is kept as given and never checked against positions in
     * giftRankingLists.
     */
    public static class OneselfBean implements Serializable {
        private int sort;
        private int userId;
        private String userImage;
        private String userNickname;
        private int yunCoin;

        public int getSort() {
            return sort;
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

        public void setSort(int sort) {
            this.sort = sort;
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

        public void setYunCoin(int yunCoin) {
            this.yunCoin = yunCoin;
        }
    }

    /**
     * A ranked row: it has grade and vip but, unlike OneselfBean, no sort field, so nothing inside
     * a row records its place; only its index in giftRankingLists does.
     */
    public static class GiftRankingListsBean implements Serializable{

        /**
         * grade : 26
         * userId : 66
         * vip : true
         * yunCoin : 5500
         */

        private int grade;
        private int userId;
        private String userImage;
        private String userNickname;
        private boolean vip;
        /**
         * yunCoin is an int, so a coin count above Integer.MAX_VALUE (2147483647) cannot be held.
         */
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
