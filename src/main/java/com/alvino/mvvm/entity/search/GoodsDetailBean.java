package com.alvino.mvvm.entity.search;

import com.alvino.mvvm.entity.shopping.SkuBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full detail of one goods item.
 */
public class GoodsDetailBean implements Serializable {

  /**
   * A new instance starts with these initial values rather than null, empty or zero. Whatever
   * populates the bean must overwrite them, or these texts stay in place.
   */
  private boolean autotrophy = true;
  private String brief = "200";
  private String categoryId;
  private String content = "这台车定位为7座中型SUV，这对之前较为专注紧凑级别的传祺而言，也是一次巨大的挑战，这台车与家族GA8和GM8车型一样，基于CPMA平台研发打造。外观使用光影雕塑2.0设计理念，硕大的凌云翼样式进气格栅带来非常强烈的视觉冲击感。";
  private boolean favorite;
  private String firstCategoryId;
  private ArrayList<SkuBean> goodsSkus;
  private boolean groudless = true;
  /**
   * id starts at 1 rather than 0. A default-built instance therefore looks like a real id.
   */
  private long id = 1;
  /**
   * images and property start as empty lists, so their getters return non-null unless a setter
   * passes null. goodsSkus and tags start as null.
   */
  private ArrayList<String> images = new ArrayList<>();
  private int integral;
  private String name = "手机";
  private int postageType = 1;
  /**
   * price and salesPrice are strings. salesVolume is a long and starts at 0.
   */
  private String price;
  private ArrayList<GoodsPropertyBean> property = new ArrayList<>();
  private boolean salableProduct;
  private String salesPrice;
  private long salesVolume = 0;
  private List<String> tags;
  private String tips ="国家药监局提示您：请正确认识化妆品功效，化妆品不能替代药品，不能治疗皮肤病等疾病。";
  private String video = "http://pic.t139.com/chemo/201412/11/s_5489631a43766.jpg";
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
   * getFavorite and isFavorite return the same field. Both exist so either accessor naming
   * resolves.
   */
  public boolean getFavorite() {
    return favorite;
  }

  public String getFirstCategoryId() {
    return firstCategoryId;
  }

  /**
   * Returns the bean's own list, not a copy. Changes made by the caller change this bean.
   */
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
