/*
 * Carries one page of SendGiftRecordBean records, with the page number held in current rather than
 * pageNum. current, pages and total have getters only, so they read 0 unless reflection or
 * deserialization fills them.
 */
package com.alvino.mvvm.entity.reward;

import java.io.Serializable;
import java.util.List;

public class GiftSendRecordResponse implements Serializable {

    private int current;
    private int pages;
    private List<SendGiftRecordBean> records;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<SendGiftRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<SendGiftRecordBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }
}
