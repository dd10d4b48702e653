/*
 * Wraps the cart's lines as a list of CarGoodsBean; the setter keeps the same reference, and the
 * list is null until set.
 */
package com.alvino.mvvm.entity.shopping.car;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品列表
 */
public class CarGoodsListResponse implements Serializable {
    private List<CarGoodsBean> list;

    public List<CarGoodsBean> getList() {
        return this.list;
    }

    public void setList(List<CarGoodsBean> list) {
        this.list = list;
    }
}
