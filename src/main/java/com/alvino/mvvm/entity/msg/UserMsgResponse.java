/*
 * Carries one page of UserMsgBean entries with pageNum, pages and total counters. The counters
 * have no setters and read 0 until filled by reflection or deserialization.
 */
package com.alvino.mvvm.entity.msg;

import java.io.Serializable;
import java.util.List;

public class UserMsgResponse implements Serializable {

    private List<UserMsgBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<UserMsgBean> getDatas() {
        return datas;
    }

    public void setDatas(List<UserMsgBean> datas) {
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
