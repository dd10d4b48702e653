package com.alvino.mvvm.entity.msg;

import java.io.Serializable;
import java.util.List;

public class SystemMsgResponse implements Serializable {

    private List<SystemMsgBean> datas;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public List<SystemMsgBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SystemMsgBean> datas) {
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
