/*
 * Carries one page of SystemMsgBean entries. pageNum, pages and total have getters only, so they
 * read 0 unless filled by reflection or deserialization.
 */
package com.alvino.mvvm.entity.msg;

import java.io.Serializable;
import java.util.List;

public class SystemMsgResponse implements Serializable {

    private List<SystemMsgBean> datas;
    private int pageNum;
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

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
