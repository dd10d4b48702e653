/*
 * Serializable wrapper holding a list of AreaBean records.
 */
package com.alvino.mvvm.entity.address;

import java.io.Serializable;
import java.util.List;

public class AreaListBean implements Serializable {

    private List<AreaBean> datas;


    public List<AreaBean> getDatas() {
        return datas;
    }


    /**
     * Stores the given list itself in datas, the same field that getDatas returns; no copy is
     * made.
     */
    public void setRECORDS(List<AreaBean> datas) {
        this.datas = datas;
    }

}
