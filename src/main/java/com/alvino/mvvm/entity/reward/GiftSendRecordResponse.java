package com.alvino.mvvm.entity.reward;

import java.io.Serializable;
import java.util.List;

public class GiftSendRecordResponse implements Serializable {

    private int current;
    private int pages;
    private List<SendGiftRecordBean> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<SendGiftRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<SendGiftRecordBean> records) {
        this.records = records;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
