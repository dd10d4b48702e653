/*
 * Bundles what a cart SKU change carries into one Serializable object: the affected CarGoodsBean,
 * an int event type, a list of SkuBean options, an int number and a postage price string. Fields
 * are plain references and values with no checks, so any of them may be null or 0 when not set.
 */
package com.alvino.mvvm.entity.shopping.sku;

import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;

import java.io.Serializable;
import java.util.List;

public class CarSkuChangeData implements Serializable {
    private CarGoodsBean carGoodsBean;
    /**
     * Any int is accepted; this class defines no allowed values.
     */
    private int eventType;
    private List<SkuBean> list;
    private int number;
    private String postagePrice;

    public CarGoodsBean getCarGoodsBean() {
        return carGoodsBean;
    }

    public int getEventType() {
        return eventType;
    }

    public List<SkuBean> getList() {
        return list;
    }

    public int getNumber() {
        return number;
    }

    public String getPostagePrice() {
        return postagePrice;
    }

    public void setCarGoodsBean(CarGoodsBean carGoodsBean) {
        this.carGoodsBean = carGoodsBean;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setList(List<SkuBean> list) {
        this.list = list;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPostagePrice(String postagePrice) {
        this.postagePrice = postagePrice;
    }
}
