/*
 * Serializable detail record for one goods item: descriptive text, category ids, images, video,
 * prices, SKUs, properties, tags and several flags, each with a getter and setter. Some fields
 * begin with non-default values, and the images and property lists begin empty rather than null,
 * so readers can iterate them before anything is set.
 */
package com.alvino.mvvm.entity.search;

import com.alvino.mvvm.entity.shopping.SkuBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean implements Serializable {

  /**
   * A new instance starts autotrophy, groudless and postageType with these initial values rather
   * than false or zero. Whatever populates the bean must overwrite them, or these values stay in place.
   */
  private boolean autotrophy = true;
  private String brief;
  /**
   * categoryId and firstCategoryId are strings while id is a long, so matching them against
   * numeric ids needs conversion.
   */
  private String categoryId;
  private String content;
  private boolean favorite;
  private String firstCategoryId;
  /**
   * goodsSkus and tags start null, unlike images and property, so callers must check them before
   * use.
   */
  private ArrayList<SkuBean> goodsSkus;
  private boolean groudless = true;
  /**
   * id starts at 0 until it is set.
   */
  private long id;
  /**
   * The list getters return these same list objects, so changes made through a returned list
   * change the bean itself.
   */
  private ArrayList<String> images = new ArrayList<>();
  private int integral;
  private String name;
  private int postageType = 1;
  /**
   * price and salesPrice are strings; numeric use needs parsing, and both are null until set.
   */
  private String price;
  private ArrayList<GoodsPropertyBean> property = new ArrayList<>();
  /**
   * salableProduct, favorite and warehouseSupport default to false until set.
   */
  private boolean salableProduct;
  private String salesPrice;
  private long salesVolume = 0;
  private List<String> tags;
  private String tips;
  private String video;
  private boolean warehouseSupport;

  public String getBrief() {
    return brief;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getContent() {
    return content;
  }

  /**
   * getFavorite and isFavorite both return the same favorite field, so either accessor gives the
   * same answer.
   */
  public boolean getFavorite() {
    return favorite;
  }

  public String getFirstCategoryId() {
    return firstCategoryId;
  }

  public ArrayList<SkuBean> getGoodsSkus() {
    return goodsSkus;
  }

  public long getId() {
    return id;
  }

  public ArrayList<String> getImages() {
    return images;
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

  public ArrayList<GoodsPropertyBean> getProperty() {
    return property;
  }

  public String getSalesPrice() {
    return salesPrice;
  }

  public long getSalesVolume() {
    return salesVolume;
  }

  public List<String> getTags() {
    return tags;
  }

  public String getTips() {
    return tips;
  }

  public String getVideo() {
    return video;
  }

  public boolean isAutotrophy() {
    return autotrophy;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public boolean isGroudless() {
    return groudless;
  }

  public boolean isSalableProduct() {
    return salableProduct;
  }

  public boolean isWarehouseSupport() {
    return warehouseSupport;
  }

  public void setAutotrophy(boolean autotrophy) {
    this.autotrophy = autotrophy;
  }

  public void setBrief(String brief) {
    this.brief = brief;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public void setFirstCategoryId(String firstCategoryId) {
    this.firstCategoryId = firstCategoryId;
  }

  public void setGoodsSkus(
      ArrayList<SkuBean> goodsSkus) {
    this.goodsSkus = goodsSkus;
  }

  public void setGroudless(boolean groudless) {
    this.groudless = groudless;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Stores the given reference; passing null replaces the initial empty list, and getImages then
   * returns null.
   */
  public void setImages(ArrayList<String> images) {
    this.images = images;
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

  /**
   * Like setImages, this keeps the caller's list itself and can set property back to null.
   */
  public void setProperty(
      ArrayList<GoodsPropertyBean> property) {
    this.property = property;
  }

  public void setSalableProduct(boolean salableProduct) {
    this.salableProduct = salableProduct;
  }

  public void setSalesPrice(String salesPrice) {
    this.salesPrice = salesPrice;
  }

  public void setSalesVolume(long salesVolume) {
    this.salesVolume = salesVolume;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  public void setWarehouseSupport(boolean warehouseSupport) {
    this.warehouseSupport = warehouseSupport;
  }
}
