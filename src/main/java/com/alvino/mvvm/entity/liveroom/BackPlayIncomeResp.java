/*
 * Models one page of income records as received from JSON through Gson. The paging fields
 * (current, pages, size, total, hitCount, searchCount) sit on the outer class, and the entries
 * themselves are a list of the nested PlayIncome type. Each @SerializedName ties a field to the
 * JSON key written in it, so renaming a Java field keeps the mapping while changing the annotation
 * string breaks it. Missing keys leave numbers at 0, booleans at false and the list null.
 */
package com.alvino.mvvm.entity.liveroom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BackPlayIncomeResp implements Serializable {

    /**
     * Gson matches by key, not by position, so the paging fields can be split with records and the
     * rest declared after the accessors.
     */
    @SerializedName("current")
    private int current;
    @SerializedName("hitCount")
    private boolean hitCount;
    @SerializedName("pages")
    private int pages;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns null rather than an empty list when the payload had no records key or setRecords was
     * never called, so callers that loop over it must check first.
     */
    public List<PlayIncome> getRecords() {
        return records;
    }

    public void setRecords(List<PlayIncome> records) {
        this.records = records;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * total is an int count taken as delivered; it is not recomputed from records, so it can
     * differ from getRecords().size().
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @SerializedName("records")
    private List<PlayIncome> records;
    @SerializedName("searchCount")
    private boolean searchCount;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;

    /**
     * Static so Gson can create instances without an enclosing BackPlayIncomeResp; Gson cannot
     * build a non-static inner class on its own.
     */
    public static class PlayIncome implements Serializable {

        /**
         * The before, after and wait amounts are plain ints filled straight from the payload. No
         * arithmetic ties amount to the before and after values here, and a JSON number beyond the
         * int range makes Gson fail the parse.
         */
        @SerializedName("afterAmount")
        private int afterAmount;
        @SerializedName("afterWaitAmount")
        private int afterWaitAmount;
        @SerializedName("amount")
        private int amount;
        @SerializedName("beforeAmount")
        private int beforeAmount;
        @SerializedName("beforeWaitAmount")
        private int beforeWaitAmount;
        @SerializedName("businessType")
        private int businessType;
        /**
         * createTime is a long while updateTime below is a String, so the two timestamps cannot be
         * compared without converting one of them.
         */
        @SerializedName("createTime")
        private long createTime;
        @SerializedName("flowType")
        private int flowType;
        @SerializedName("id")
        private int id;
        @SerializedName("remark")
        private String remark;
        @SerializedName("serialNumber")
        private String serialNumber;
        @SerializedName("status")
        private int status;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("userId")
        private int userId;
        @SerializedName("waitAmount")
        private int waitAmount;
        /**
         * withdrawStatus is a separate int from status; this class gives neither value a fixed
         * meaning.
         */
        @SerializedName("withdrawStatus")
        private int withdrawStatus;

        public int getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(int afterAmount) {
            this.afterAmount = afterAmount;
        }

        public int getAfterWaitAmount() {
            return afterWaitAmount;
        }

        public void setAfterWaitAmount(int afterWaitAmount) {
            this.afterWaitAmount = afterWaitAmount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getBeforeAmount() {
            return beforeAmount;
        }

        public void setBeforeAmount(int beforeAmount) {
            this.beforeAmount = beforeAmount;
        }

        public int getBeforeWaitAmount() {
            return beforeWaitAmount;
        }

        public void setBeforeWaitAmount(int beforeWaitAmount) {
            this.beforeWaitAmount = beforeWaitAmount;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getFlowType() {
            return flowType;
        }

        public void setFlowType(int flowType) {
            this.flowType = flowType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWaitAmount() {
            return waitAmount;
        }

        public void setWaitAmount(int waitAmount) {
            this.waitAmount = waitAmount;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }
    }
}
