/*
 * Carries one page of coupons from a paged query: the records list plus the page number, page
 * size, page count, total count, sort fields and two count flags. Every accessor stores or returns
 * its field unchanged, so pages, size and total are not recomputed or cross-checked here.
 */
package com.alvino.mvvm.entity.shopping.coupons;

import java.io.Serializable;
import java.util.List;

public class CouponsListResponse implements Serializable {
    private int current; //当前页
    private boolean hitCount;//是否进行 count 查询
    private List<String> orders;//排序字段信息
    private int pages;//总页数
    /**
     * Since total counts entries over all pages, this list can be shorter than total; it is null
     * until set.
     */
    private List<CouponsResponse> records; //查询数据列表
    private boolean searchCount;//是否进行 count 查询
    private int size;//每页显示条数
    private int total;//总条数

    public int getCurrent() {
        return this.current;
    }

    public List<String> getOrders() {
        return this.orders;
    }

    public int getPages() {
        return this.pages;
    }

    public List<CouponsResponse> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isHitCount() {
        return this.hitCount;
    }

    public boolean isSearchCount() {
        return this.searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<CouponsResponse> records) {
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
