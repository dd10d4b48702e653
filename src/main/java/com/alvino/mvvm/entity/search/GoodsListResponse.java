/*
 * Serializable, data-binding observable holder pairing a contains flag with a GoodsResponse page.
 * Its setters only assign fields and raise no change notifications.
 */
package com.alvino.mvvm.entity.search;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class GoodsListResponse extends BaseObservable implements Serializable {

  private boolean contains;
  private GoodsResponse page;

  public boolean getContains() {
    return contains;
  }

  public GoodsResponse getPage() {
    return page;
  }

  public void setContains(boolean contains) {
    this.contains = contains;
  }

  public void setPage(GoodsResponse page) {
    this.page = page;
  }
}
