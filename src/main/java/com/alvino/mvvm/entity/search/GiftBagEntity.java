/*
 * Wraps one list of GoodsBean items that is null until set; the setter stores the reference it is
 * given.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;
import java.util.List;

public class GiftBagEntity implements Serializable {

    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
    }
}
