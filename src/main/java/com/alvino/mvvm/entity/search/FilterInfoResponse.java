/*
 * Serializable holder for two filter lists, brands and categories, each exposed through a getter
 * and setter.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;
import java.util.List;

public class FilterInfoResponse implements Serializable {

  /**
   * Both lists start null and stay null until set, so callers must check before iterating.
   */
  private List<BrandListBean> brandList;
  private List<CategoryListBean> categoryList;

  public List<BrandListBean> getBrandList() {
    return brandList;
  }

  public void setBrandList(
      List<BrandListBean> brandList) {
    this.brandList = brandList;
  }

  public List<CategoryListBean> getCategoryList() {
    return categoryList;
  }

  public void setCategoryList(
      List<CategoryListBean> categoryList) {
    this.categoryList = categoryList;
  }


}
