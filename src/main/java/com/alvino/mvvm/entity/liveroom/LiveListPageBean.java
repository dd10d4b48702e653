/*
 * Holds one page of LivingListBean records with the paging counters current, size, pages and total
 * and two boolean flags. It is a Serializable holder with no logic.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveListPageBean implements Serializable {

    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * getDatas/setDatas and getRecords/setRecords all read and write this one field, so either
     * name works, and each setter replaces whatever list the other one stored.
     */
    private List<LivingListBean> records;
    private boolean searchCount;
    private int size;
    /**
     * pages is stored as given and not derived from total and size, so nothing keeps the three
     * consistent.
     */
    private int total;

    public int getCurrent() {
        return current;
    }

    public List<LivingListBean> getDatas() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    public List<LivingListBean> getRecords() {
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

    public void setDatas(List<LivingListBean> records) {
        this.records = records;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<LivingListBean> records) {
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
}
