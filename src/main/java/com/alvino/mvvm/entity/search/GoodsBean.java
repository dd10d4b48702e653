/*
 * Serializable summary of one goods item, with a plain getter and setter for each field.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class GoodsBean implements Serializable {

  private String brief;
  /**
   * The numeric fields id, integral and postageType default to 0, and showGray to false, when the
   * bean is created without values.
   */
  private int id;
  private String image;
  private int integral;
  private String name;
  private int postageType;
  /**
   * price and salesPrice are kept as strings, so any arithmetic or comparison needs parsing first,
   * and both stay null until set.
   */
  private String price;
  private String salesPrice;
  /**
   * Read through isShowGray, the boolean getter form, rather than a get-prefixed name.
   */
  private boolean showGray;

  public String getBrief() {
    return brief;
  }

  public int getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public int getIntegral() {
    return integral;
  }

  public String getName() {
    return name;
  }

  public int getPostageType() {
    return postageType;
  }

  public String getPrice() {
    return price;
  }

  public String getSalesPrice() {
    return salesPrice;
  }

  public boolean isShowGray() {
    return showGray;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setIntegral(int integral) {
    this.integral = integral;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPostageType(int postageType) {
    this.postageType = postageType;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setSalesPrice(String salesPrice) {
    this.salesPrice = salesPrice;
  }

  public void setShowGray(boolean showGray) {
    this.showGray = showGray;
  }
}
