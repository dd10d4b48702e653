/*
 * Holds one page of account records: a list of DatasBean entries and the paging counters pageNum,
 * pages and total. Each entry keeps int amount and afterAmount values, a long createTime, a remark
 * string and an int type.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;
import java.util.List;

public class CloudWarehouseAccountRecordListResponse implements Serializable {

    /**
     * getDatas returns this same list reference, so changes a caller makes to it show up here. It
     * stays null until setDatas or a deserializer fills it.
     */
    private List<DatasBean> datas;
    /**
     * pageNum, pages and total have getters only. Nothing in this class assigns them, so they read
     * 0 unless set reflectively.
     */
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

    public static class DatasBean implements Serializable {

        private int afterAmount;
        private int amount;
        private long createTime;
        private String remark;
        private int type;

        public int getAfterAmount() {
            return afterAmount;
        }

        public void setAfterAmount(int afterAmount) {
            this.afterAmount = afterAmount;
        }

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
