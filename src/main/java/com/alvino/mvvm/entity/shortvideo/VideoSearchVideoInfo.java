/*
 * Uses the same paging envelope as VideoSearchSubjectInfo, but its records are VideoRecordsBean
 * entries from the video package. The two classes share no base type, so code handling both must
 * treat them separately.
 */
package com.alvino.mvvm.entity.shortvideo;

import com.alvino.mvvm.entity.video.VideoRecordsBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 短视频视频搜索
 */
public class VideoSearchVideoInfo implements Serializable {

    private int current;

    private boolean hitCount;

    private int pages;

    /**
     * Null until setRecords is called, and stored by reference, so edits to the passed list show
     * through getRecords.
     */
    private List<VideoRecordsBean> records;

    private boolean searchCount;

    private int size;

    /**
     * total, pages, current and size are independent ints, and nothing here derives one from
     * another; for example, pages is not computed from total and size.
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
