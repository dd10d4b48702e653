/*
 * Holds one page of sale records: a list of DatasBean rows plus four paging counters. Every value
 * is stored and read through plain setters and getters, with no checks and no derived values. Both
 * the outer class and the nested DatasBean are Serializable, so a whole page travels as one object
 * graph.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveAccountSalesListResponse implements Serializable {

    /**
     * Stays null until setDatas runs. The getter returns this same list reference, so changes made
     * through it show up in this object.
     */
    private List<DatasBean> datas;
    /**
     * pageNum, pageSize, pages and total are each stored as given. Nothing here derives pages from
     * total and pageSize, so the four can disagree.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One sale row. Every int field defaults to 0 and name to null when never set, so a zero here
     * reads the same as an unset value.
     */
    public static class DatasBean implements Serializable {
        private int afterAmount;
        private int amount;
        /**
         * createTime is the only long in the row, so it can hold values beyond the int range that
         * the other numeric fields are limited to.
         */
        private long createTime;
        private int liveRecordId;
        private String name;
        private int salesAmount;
        private int salesIntegral;
        private int type;

        public int getAfterAmount() {
            return afterAmount;
        }

        public int getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getLiveRecordId() {
            return liveRecordId;
        }

        public String getName() {
            return name;
        }

        public int getSalesAmount() {
            return salesAmount;
        }

        public int getSalesIntegral() {
            return salesIntegral;
        }

        public int getType() {
            return type;
        }

        public void setAfterAmount(int afterAmount) {
            this.afterAmount = afterAmount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setLiveRecordId(int liveRecordId) {
            this.liveRecordId = liveRecordId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSalesAmount(int salesAmount) {
            this.salesAmount = salesAmount;
        }

        public void setSalesIntegral(int salesIntegral) {
            this.salesIntegral = salesIntegral;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
