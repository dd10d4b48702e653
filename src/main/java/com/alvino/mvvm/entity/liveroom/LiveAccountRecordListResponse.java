/*
 * Holds one page of live account records: a DatasBean list plus pageNum, pages and total counters,
 * which have getters only and read 0 unless set reflectively. Each record keeps int amount,
 * afterAmount and cloudAmount values, a long createTime, a name and an int type.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveAccountRecordListResponse implements Serializable {

    /**
     * getDatas returns the stored list itself, so edits made through it change this object. It is
     * null until setDatas or a deserializer assigns it.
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
     * Unlike the cloud warehouse and integral records, this DatasBean has cloudAmount and a name
     * in place of remark. All of its fields are settable.
     */
    public static class DatasBean implements Serializable {

        private int afterAmount;
        private int amount;
        private int cloudAmount;
        private long createTime;
        private String name;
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

        public int getCloudAmount() {
            return cloudAmount;
        }

        public void setCloudAmount(int cloudAmount) {
            this.cloudAmount = cloudAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
