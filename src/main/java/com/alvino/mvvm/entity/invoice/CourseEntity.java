/*
 * Holds a summary of one purchased item: its order and serial numbers, image and head URLs, item
 * id, price and status. Unlike its invoice neighbours it does not implement Serializable. Strings
 * start null and numbers start at 0 until they are set, and nothing is validated.
 */
package com.alvino.mvvm.entity.invoice;

/**
 * 商品摘要信息
 */
public class CourseEntity {
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 图片
     */
    private String image;
    /**
     * 流水号
     */
    private String serialNumber;
    /**
     * 资源ID
     */
    private int courseId;
    /**
     * 价格
     */
    private long price;
    /**
     * 状态
     */
    private int status;
    /**
     * 头像
     */
    private String headUrl;

    /**
     * Sets only the item id and status, leaving the order number, serial number and images null
     * and the price 0, so callers that need those must call the setters afterwards.
     */
    public CourseEntity(final int courseId, final int status) {
        this.courseId = courseId;
        this.status = status;
    }

    /**
     * Leaves every field at its default, for code that fills the object through setters.
     */
    public CourseEntity() {

    }

    public int getCourseId() {
        return courseId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getImage() {
        return image;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Price is a whole-number long here, whereas ApplyInvoiceEntity keeps its amount as a String.
     */
    public long getPrice() {
        return price;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setHeadUrl(final String headUrl) {
        this.headUrl = headUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
