/*
 * Holds a page of VideoRecordsBean items plus paging counts and flags, field for field the same as
 * PageVideoResponse, yet a separate type, so one cannot be assigned to the other.
 */
package com.alvino.mvvm.entity.video;

import java.io.Serializable;
import java.util.List;

public class UserHomeListResponse implements Serializable {

    private int current;
    private boolean hitCount;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Serializing this object writes the list and each VideoRecordsBean in it, so their nested
     * values must also be serializable.
     */
    private List<VideoRecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public int getPages() {
        return pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<VideoRecordsBean> getRecords() {
        return records;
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
     * Keeps the given list by reference; passing null makes getRecords return null.
     */
    public void setRecords(List<VideoRecordsBean> records) {
        this.records = records;
    }


}
