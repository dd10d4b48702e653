/*
 * Serializable record of one coupon: its amount, threshold, type codes, grant and receive counts
 * and validity window, with a getter and setter per field and a toString for logging. Values are
 * only stored and returned; none is checked or derived here.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class GoodsCoupon implements Serializable {

  private int amount;
  private String categoryName;
  private int couponType;
  /**
   * createTime and updateTime are held as strings while startTime and endTime are longs, so code
   * comparing creation times against the validity window has to convert one form to the other.
   */
  private String createTime;
  private long endTime;
  private int grantQuantity;
  /**
   * All int and long fields default to 0 and the string fields to null until set.
   */
  private int id;
  private int minPoint;
  private String name;
  /**
   * receiveFlag, receiveMethod, couponType and useType are stored as raw int codes; this class
   * gives them no meaning.
   */
  private int receiveFlag;
  private int receiveMethod;
  private int receiveQuantity;
  private long startTime;
  private String updateTime;
  private int useType;

  public int getAmount() {
    return amount;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public int getCouponType() {
    return couponType;
  }

  public String getCreateTime() {
    return createTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getGrantQuantity() {
    return grantQuantity;
  }

  public int getId() {
    return id;
  }

  public int getMinPoint() {
    return minPoint;
  }

  public String getName() {
    return name;
  }

  public int getReceiveFlag() {
    return receiveFlag;
  }

  public int getReceiveMethod() {
    return receiveMethod;
  }

  public int getReceiveQuantity() {
    return receiveQuantity;
  }

  public long getStartTime() {
    return startTime;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public int getUseType() {
    return useType;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCouponType(int couponType) {
    this.couponType = couponType;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setGrantQuantity(int grantQuantity) {
    this.grantQuantity = grantQuantity;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMinPoint(int minPoint) {
    this.minPoint = minPoint;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReceiveFlag(int receiveFlag) {
    this.receiveFlag = receiveFlag;
  }

  public void setReceiveMethod(int receiveMethod) {
    this.receiveMethod = receiveMethod;
  }

  public void setReceiveQuantity(int receiveQuantity) {
    this.receiveQuantity = receiveQuantity;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public void setUseType(int useType) {
    this.useType = useType;
  }

  /**
   * Builds a one-line dump of every field; a null string prints as null inside its quotes, and the
   * long fields startTime and endTime are also wrapped in single quotes although they are numbers.
   */
  @Override
  public String toString() {
    return "GoodsCoupon{" +
        "amount=" + amount +
        ", categoryName='" + categoryName + '\'' +
        ", couponType=" + couponType +
        ", createTime='" + createTime + '\'' +
        ", endTime='" + endTime + '\'' +
        ", grantQuantity=" + grantQuantity +
        ", id=" + id +
        ", minPoint=" + minPoint +
        ", name='" + name + '\'' +
        ", receiveFlag=" + receiveFlag +
        ", receiveMethod=" + receiveMethod +
        ", receiveQuantity=" + receiveQuantity +
        ", startTime='" + startTime + '\'' +
        ", updateTime='" + updateTime + '\'' +
        ", useType=" + useType +
        '}';
  }
}
