/*
 * Carries the data for an invoice request as a mutable bean. It holds who is buying (name, tax
 * number, address, phone, bank and account), what the invoice holds (type and content), and which
 * order, item and amount it covers. Every getter returns the stored value unchanged and every
 * setter overwrites it with no checks, so any validation has to happen before the object is built
 * or sent. It implements Serializable, and since every field is a String or an int, the whole
 * object can go through Java serialization as is.
 */
package com.alvino.mvvm.entity.invoice;

import java.io.Serializable;

/**
 * 申请发票请求参数
 */
public class ApplyInvoiceEntity implements Serializable {
    /**
     * 购方名称
     */
    private String buyerName;
    /**
     * 购方税号
     */
    private String buyerTaxNum;
    /**
     * 发票类型
     */
    private int type;
    /**
     * 发票抬头内容
     */
    private String content;
    /**
     * 金额
     */
    private String price;
    /**
     * 商品ID
     */
    private String courseId;
    /**
     * 购方地址
     */
    private String buyerAddress;
    /**
     * 购方电话
     */
    private String buyerTel;
    /**
     * 购方开户行名称
     */
    private String buyerBankName;
    /**
     * 购方银行账号
     */
    private String buyerAccount;
    /**
     * 订单编号
     */
    private String orderNo;

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerBankName() {
        return buyerBankName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The amount is stored as text, so nothing here parses or rounds it: "12.50" set in comes back
     * as "12.50", and a non-numeric value is accepted too.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Returns 0 when setType was never called; this class gives no meaning to particular values.
     */
    public int getType() {
        return type;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerBankName(String buyerBankName) {
        this.buyerBankName = buyerBankName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
