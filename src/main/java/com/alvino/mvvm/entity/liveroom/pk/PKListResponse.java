/*
 * Groups two lists of PKListBean entries, voList1 and voList2. The fields are public as well as
 * exposed through accessors, so both routes read or replace the same list reference.
 */
package com.alvino.mvvm.entity.liveroom.pk;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：组列表
 */
public class PKListResponse implements Serializable {

    public List<PKListBean> voList1;
    public List<PKListBean> voList2;

    public List<PKListBean> getVoList1() {
        return voList1;
    }

    public List<PKListBean> getVoList2() {
        return voList2;
    }

    public void setVoList1(List<PKListBean> voList1) {
        this.voList1 = voList1;
    }

    public void setVoList2(List<PKListBean> voList2) {
        this.voList2 = voList2;
    }
}
