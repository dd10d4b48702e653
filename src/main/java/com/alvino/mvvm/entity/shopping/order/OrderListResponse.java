package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {

    private List<OrderInfoBean> datas;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public List<OrderInfoBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderInfoBean> datas) {
        this.datas = datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
