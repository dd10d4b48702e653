/*
 * Wraps one page of user search results in the same paging shape as the other search classes, with
 * its records typed as the nested RecordsBean. Each RecordsBean row combines the profile and count
 * fields of VideoUserInfo with six more: cover, followFlag, title, uploadTime, url and vip. No
 * code converts between RecordsBean and VideoUserInfo, so data moved from one to the other has to
 * be copied field by field.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 短视频视频用户搜索结果
 */
public class VideoSearchVideoUserInfo implements Serializable {

    /**
     * The counters are stored as given and none is checked against another, so current may exceed
     * pages without error.
     */
    private int current;

    private boolean hitCount;

    private int pages;

    /**
     * Null until setRecords runs; the list reference is kept as passed, so later changes to the
     * caller's list appear here.
     */
    private List<RecordsBean> records;

    private boolean searchCount;

    private int size;

    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Being static nested, instances hold no reference to an outer VideoSearchVideoUserInfo and
     * can be created, serialized or kept on their own. It implements Serializable itself because
     * serializing the outer list also serializes each element.
     */
    public static class RecordsBean implements Serializable {

        /**
         * The count fields (commentNumber, concernNumber, fansNumber, praiseNumber, videoNumber)
         * are ints that read 0 when unset, so a 0 does not show whether a count was actually
         * supplied.
         */
        private int commentNumber;
        /**
         * The flag fields (concernFlag, followFlag, fragmentFlag, praiseFlag, living) are ints,
         * not booleans; this class gives their values no meaning and accepts any int.
         */
        private int concernFlag;
        private int concernNumber;
        /**
         * contest and vip are the only true booleans in the row and default to false.
         */
        private boolean contest;
        /**
         * cover, title, uploadTime and url are strings stored without checks; uploadTime in
         * particular is not parsed as a date here.
         */
        private String cover;
        private int fansNumber;
        private int followFlag;
        private int fragmentFlag;
        private String headImage;
        private String introduce;
        private int living;
        private String nickname;
        private int praiseFlag;
        private int praiseNumber;
        private String title;
        private String uploadTime;
        private String url;
        /**
         * userId is an int here, while the shop and coupon beans keep their ids as Strings and
         * PreGoodsItemBean uses longs.
         */
        private int userId;
        private int videoNumber;
        private boolean vip;

        public int getCommentNumber() {
            return commentNumber;
        }

        public int getConcernFlag() {
            return concernFlag;
        }

        public int getConcernNumber() {
            return concernNumber;
        }

        public String getCover() {
            return cover;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public int getFollowFlag() {
            return followFlag;
        }

        public int getFragmentFlag() {
            return fragmentFlag;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getLiving() {
            return living;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPraiseFlag() {
            return praiseFlag;
        }

        public int getPraiseNumber() {
            return praiseNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public String getUrl() {
            return url;
        }

        public int getUserId() {
            return userId;
        }

        public int getVideoNumber() {
            return videoNumber;
        }

        public boolean isContest() {
            return contest;
        }

        public boolean isVip() {
            return vip;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setConcernFlag(int concernFlag) {
            this.concernFlag = concernFlag;
        }

        public void setConcernNumber(int concernNumber) {
            this.concernNumber = concernNumber;
        }

        public void setContest(boolean contest) {
            this.contest = contest;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public void setFollowFlag(int followFlag) {
            this.followFlag = followFlag;
        }

        public void setFragmentFlag(int fragmentFlag) {
            this.fragmentFlag = fragmentFlag;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLiving(int living) {
            this.living = living;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPraiseFlag(int praiseFlag) {
            this.praiseFlag = praiseFlag;
        }

        public void setPraiseNumber(int praiseNumber) {
            this.praiseNumber = praiseNumber;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideoNumber(int videoNumber) {
            this.videoNumber = videoNumber;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }
    }
}
