/*
 * Holds one response of records plus counters as plain mutable state: a caller fills it through
 * the setters, then reads the list and the int and boolean values through the getters. No method
 * computes or checks anything, so each getter returns exactly what the matching setter last
 * stored, or the Java default (0, false, null) if it was never set. Both this class and its nested
 * record type are Serializable, so an instance and its list can be written as one object graph.
 */
package com.alvino.mvvm.entity.profit;

import java.io.Serializable;
import java.util.ArrayList;

public class CumulativeListResponse implements Serializable {

    private int current;
    private boolean hitCount;
    /**
     * None of current, pages, size and total is derived from another or from records: with total
     * 45 and size 10 the class does not fill pages with 5, it keeps whatever was set.
     */
    private int pages;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to the ArrayList
     * it passed in or got back show in this object; it stays null until setRecords is called.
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
     * One entry of the records list; it has to stay Serializable because serializing the outer
     * object also serializes every element of the ArrayList, and a non-serializable element would
     * make that throw NotSerializableException.
     */
    public static class DatasBean implements Serializable {

        /**
         * The three amounts are independent longs; no method ties afterAmount to beforeAmount plus
         * or minus amount, so any relation between them comes only from whoever set them.
         */
        private long afterAmount;
        private long amount;
        private int flowType;
        private long beforeAmount;
        private int memberAccountRecordId;
        private long createTime;
        private String remark;
        private int businessType;
        private String userId;
        private String serialNumber;

        public long getAfterAmount() {
            return afterAmount;
        }

        public long getAmount() {
            return amount;
        }

        public int getFlowType() {
            return flowType;
        }

        public long getBeforeAmount() {
            return beforeAmount;
        }

        public int getMemberAccountRecordId() {
            return memberAccountRecordId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getBusinessType() {
            return businessType;
        }

        public String getUserId() {
            return userId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setAfterAmount(long afterAmount) {
            this.afterAmount = afterAmount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setFlowType(int flowType) {
            this.flowType = flowType;
        }

        public void setBeforeAmount(long beforeAmount) {
            this.beforeAmount = beforeAmount;
        }

        public void setMemberAccountRecordId(int memberAccountRecordId) {
            this.memberAccountRecordId = memberAccountRecordId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
