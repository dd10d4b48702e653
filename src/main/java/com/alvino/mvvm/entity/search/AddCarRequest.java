/*
 * Serializable request carrying a SKU id and a quantity, with an optional live-record id and
 * status.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class AddCarRequest implements Serializable {

  private long goodsSkuId;
  private long liveRecordId;
  private int liveRecordStatus;
  private int quantity;

  /**
   * Only the SKU id and quantity are set here; liveRecordId and liveRecordStatus stay 0 until
   * their setters are called, so a request built without them sends zeros.
   */
  public AddCarRequest(long goodsSkuId, int quantity) {
    this.goodsSkuId = goodsSkuId;
    this.quantity = quantity;
  }

  public long getGoodsSkuId() {
    return goodsSkuId;
  }

  public long getLiveRecordId() {
    return liveRecordId;
  }

  public int getLiveRecordStatus() {
    return liveRecordStatus;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setGoodsSkuId(long goodsSkuId) {
    this.goodsSkuId = goodsSkuId;
  }

  public void setLiveRecordId(long liveRecordId) {
    this.liveRecordId = liveRecordId;
  }

  public void setLiveRecordStatus(int liveRecordStatus) {
    this.liveRecordStatus = liveRecordStatus;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }
}
