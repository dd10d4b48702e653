/*
 * Same shape as the other list responses in this package: a list of records with int counters and
 * two flags, all filled by setters and read back unchanged by getters, with no checks or derived
 * values. The nested record type holds ids, an amount, a time and two int codes as primitives, so
 * unset fields read as 0 rather than null.
 */
package com.alvino.mvvm.entity.profit;

import java.io.Serializable;
import java.util.ArrayList;

public class IncomeDetailsResponse implements Serializable {

    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * Stored by reference and never copied, so the caller and this object share one ArrayList;
     * null until setRecords is called.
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
     * Kept Serializable so the records list can be serialized together with the outer object; a
     * non-serializable element type would make that throw NotSerializableException.
     */
    public static class DatasBean implements Serializable {

        /**
         * The two user ids and profitId are longs, so values above the int limit of 2147483647 fit
         * without wrapping.
         */
        private long beneficiaryUserId;
        private long profitAmount;
        private int businessType;
        private long contributorUserId;
        private long createTime;
        private long profitId;
        /**
         * businessType and recommendMethod are bare int codes; nothing here restricts their range
         * or gives their values names.
         */
        private int recommendMethod;

        public long getBeneficiaryUserId() {
            return beneficiaryUserId;
        }

        public long getProfitAmount() {
            return profitAmount;
        }

        public int getBusinessType() {
            return businessType;
        }

        public long getContributorUserId() {
            return contributorUserId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getProfitId() {
            return profitId;
        }

        public int getRecommendMethod() {
            return recommendMethod;
        }

        public void setBeneficiaryUserId(long beneficiaryUserId) {
            this.beneficiaryUserId = beneficiaryUserId;
        }

        public void setProfitAmount(long profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setContributorUserId(long contributorUserId) {
            this.contributorUserId = contributorUserId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setProfitId(long profitId) {
            this.profitId = profitId;
        }

        public void setRecommendMethod(int recommendMethod) {
            this.recommendMethod = recommendMethod;
        }
    }
}
