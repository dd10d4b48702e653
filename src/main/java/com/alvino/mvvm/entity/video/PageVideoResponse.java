/*
 * Carries one page of VideoRecordsBean results together with paging numbers and two flags, all
 * stored and returned as given; UserHomeListResponse has the same fields.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;
import java.util.List;

public class PageVideoResponse implements Serializable {
    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * Null until setRecords is called; the setter keeps the caller's list, not a copy.
     */
    private List<VideoRecordsBean> records;
    private boolean searchCount;
    private int size;
    /**
     * Nothing here ties total, size, current and pages together, so a mismatch in the values set
     * passes through unchanged.
     */
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<VideoRecordsBean> getRecords() {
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

    public void setRecords(List<VideoRecordsBean> records) {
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
