/*
 * Holds one page of CategoryGoodsBean items with pageNum, pages and total counters. Only the item
 * list has a setter; the counters read 0 unless filled reflectively.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeCagetoryGoodsResponse implements Serializable {

    private List<CategoryGoodsBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<CategoryGoodsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CategoryGoodsBean> datas) {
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
