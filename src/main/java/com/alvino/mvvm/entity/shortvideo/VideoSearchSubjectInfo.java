/*
 * Wraps one page of topic search results: paging counters as ints, two boolean flags and a list of
 * VideoTopicInfo records. Values are stored exactly as set, so nothing ensures that current lies
 * within pages or that records holds size entries.
 */
package com.alvino.mvvm.entity.shortvideo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 短视频话题搜索结果
 */
public class VideoSearchSubjectInfo implements Serializable {

    private int current;

    /**
     * Both hitCount and searchCount default to false when never set.
     */
    private boolean hitCount;

    private int pages;

    /**
     * Null until setRecords runs; the list is kept as the same reference passed in, not a copy.
     */
    private List<VideoTopicInfo> records;

    private boolean searchCount;

    private int size;

    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<VideoTopicInfo> getRecords() {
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

    public void setRecords(List<VideoTopicInfo> records) {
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
