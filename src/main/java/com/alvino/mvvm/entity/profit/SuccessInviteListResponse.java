/*
 * Carries one list response whose entries hold a user id, mobile and head image as Strings, an
 * amount and a time as longs, and an int flag. The outer counters and the list are set and read
 * back unchanged; nothing is validated, derived or copied.
 */
package com.alvino.mvvm.entity.profit;

import java.io.Serializable;
import java.util.ArrayList;

public  class SuccessInviteListResponse implements Serializable {

    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * Getter and setter pass the same ArrayList reference, so later edits by the caller change
     * this object's records; null until set.
     */
    private ArrayList<DatasBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public ArrayList<DatasBean> getRecords() {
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

    public void setRecords(ArrayList<DatasBean> records) {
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
     * Serializable like its outer class, which serializing the records list depends on.
     */
    public static class DatasBean implements Serializable {

        private long amount;
        private long createTime;
        /**
         * The String fields default to null and the numeric ones to 0, so a record filled by
         * setters that skips setMobile returns null from getMobile.
         */
        private String headImage;
        private String mobile;
        private String userId;
        /**
         * memberFlag is a plain int with no allowed range enforced; any value set is returned.
         */
        private int memberFlag;

        public long getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserId() {
            return userId;
        }

        public int getMemberFlag() {
            return memberFlag;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setMemberFlag(int memberFlag) {
            this.memberFlag = memberFlag;
        }
    }
}
