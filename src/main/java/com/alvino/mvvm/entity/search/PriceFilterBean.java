/*
 * Serializable pair of price bounds held as strings; both start null until set, and no ordering
 * between them is checked.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class PriceFilterBean implements Serializable {

  private String hightPrice;
  private String lowPrice;

  public String getHightPrice() {
    return hightPrice;
  }

  public String getLowPrice() {
    return lowPrice;
  }

  public void setHightPrice(String hightPrice) {
    this.hightPrice = hightPrice;
  }

  public void setLowPrice(String lowPrice) {
    this.lowPrice = lowPrice;
  }
}
