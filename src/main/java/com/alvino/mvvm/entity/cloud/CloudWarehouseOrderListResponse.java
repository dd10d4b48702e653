/*
 * Holds one page of warehouse order entries: a list of DatasBean records and the paging counters
 * pageNum, pages and total. Each entry has writable fields (amount, createTime, image, status)
 * alongside read-only totals and identifiers. Those read-only values can only be set reflectively,
 * and otherwise keep their defaults.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;
import java.util.List;

public class CloudWarehouseOrderListResponse implements Serializable {

    /**
     * The getter hands out the stored list itself, not a copy. It is null until setDatas runs or a
     * deserializer assigns it.
     */
    private List<DatasBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Every amount in an entry is an int, so values above Integer.MAX_VALUE cannot be held. Only
     * createTime is a long.
     */
    public static class DatasBean implements Serializable {

        private int amount;
        private long createTime;
        private String image;
        /**
         * income, integralAmount, serialNumber, totalAmount, totalIncome and warehouseProfit have
         * no setters. Code using this class can read them but never change them.
         */
        private int income;
        private int integralAmount;
        private String serialNumber;
        private int status;
        private int totalAmount;
        private int totalIncome;
        private int warehouseProfit;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIncome() {
            return income;
        }

        public int getIntegralAmount() {
            return integralAmount;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public int getTotalIncome() {
            return totalIncome;
        }

        public int getWarehouseProfit() {
            return warehouseProfit;
        }
    }
}
