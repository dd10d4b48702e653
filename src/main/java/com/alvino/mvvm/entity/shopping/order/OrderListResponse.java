/*
 * Carries one page of OrderInfoBean entries. Only datas has a setter, so pageNum, pages and total
 * read 0 unless reflection or deserialization fills them.
 */
package com.alvino.mvvm.entity.shopping.order;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {

    private List<OrderInfoBean> datas;
    private int pageNum;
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

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
