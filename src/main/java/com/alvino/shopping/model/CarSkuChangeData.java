/*
 * Serializable pair of a cart goods entry and a list of SKU beans, passed around as one object;
 * both fields start null and are set only through the setters.
 */
package com.alvino.shopping.model;

import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车规格改变数据对象
 */
public class CarSkuChangeData implements Serializable {

    private CarGoodsBean carGoodsBean;
    private List<SkuBean> list;

    public CarGoodsBean getCarGoodsBean() {
        return carGoodsBean;
    }

    public List<SkuBean> getList() {
        return list;
    }

    public void setCarGoodsBean(CarGoodsBean carGoodsBean) {
        this.carGoodsBean = carGoodsBean;
    }

    public void setList(List<SkuBean> list) {
        this.list = list;
    }
}
