/*
 * Carries one page of GoodsBean entries. pageNum, pages and total have getters only and read 0
 * unless set by reflection or deserialization.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;
import java.util.List;

public class GoodsResponse implements Serializable {

    private List<GoodsBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<GoodsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsBean> datas) {
        this.datas = datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
