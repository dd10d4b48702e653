/*
 * Serializable record of one SKU: ids, image, sales price, spec values and stock.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class GoodsSkuBean implements Serializable {

  private long goodsId;
  private long id;
  private String image;
  private long salesPrice;
  private String specValues;
  private long stock;
}
