/*
 * Serializable wrapper around one list of GoodsPropertyBean, which stays null until
 * setGoodsPropertyBeanList is called; the getter returns that same list.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailSkuBean implements Serializable {

  private List<GoodsPropertyBean> goodsPropertyBeanList;

  public List<GoodsPropertyBean> getGoodsPropertyBeanList() {
    return goodsPropertyBeanList;
  }

  public void setGoodsPropertyBeanList(
      List<GoodsPropertyBean> goodsPropertyBeanList) {
    this.goodsPropertyBeanList = goodsPropertyBeanList;
  }
}
