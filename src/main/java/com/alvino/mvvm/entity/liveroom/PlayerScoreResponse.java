package com.alvino.mvvm.entity.liveroom;

import com.alvino.mvvm.entity.liveroom.pk.bean.PlayerScore;
import java.io.Serializable;
import java.util.List;

public class PlayerScoreResponse implements Serializable {

    private List<PlayerScore> datas;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    public List<PlayerScore> getDatas() {
        return datas;
    }

    public void setDatas(List<PlayerScore> datas) {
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
