/*
 * Describes one invoice application and its outcome. It holds the buyer name and tax number,
 * amount, content, request time and status, plus a failure cause, a code, a description, a result
 * text and an image URL field. It is a plain Serializable bean whose getters return exactly what
 * the setters stored. No link between fields is enforced, so a failure cause can be present
 * whatever status holds. Numbers default to 0 and strings to null when unset.
 */
package com.alvino.mvvm.entity.invoice;

import java.io.Serializable;

/**
 * 发票信息
 */
public class InvoiceBean implements Serializable {
    /**
     * 申请状态
     */
    private int status;
    /**
     * 流水号
     */
    private String invoiceSerialNum;
    /**
     * 发票金额
     */
    private long price;
    /**
     * 发票内容
     */
    private int content;
    /**
     * 申请时间
     */
    private long invoiceTime;
    /**
     * 失败原因
     */
    private String failCause;
    /**
     * 购买名称
     */
    private String buyerName;
    /**
     * 购买税号
     */
    private String buyerTaxNum;
    /**
     * 状态码
     */
    private String code;
    /**
     * 状态描述
     */
    private String describe;
    /**
     * 结果
     */
    private String result;
    /**
     * 发票图片
     */
    private String imgUrls;

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTaxNum() {
        return buyerTaxNum;
    }

    public String getCode() {
        return code;
    }

    /**
     * Content is an int here, whereas ApplyInvoiceEntity keeps its content as a String, so moving
     * a value between the two needs an explicit conversion.
     */
    public int getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFailCause() {
        return failCause;
    }

    /**
     * A single String despite the plural name; this class does not split or parse it.
     */
    public String getImgUrls() {
        return imgUrls;
    }

    public String getInvoiceSerialNum() {
        return invoiceSerialNum;
    }

    public long getInvoiceTime() {
        return invoiceTime;
    }

    /**
     * The amount is a whole-number long, unlike the String amount on the request side; any unit or
     * scaling is left to callers.
     */
    public long getPrice() {
        return price;
    }

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerTaxNum(String buyerTaxNum) {
        this.buyerTaxNum = buyerTaxNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFailCause(String failCause) {
        this.failCause = failCause;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setInvoiceSerialNum(String invoiceSerialNum) {
        this.invoiceSerialNum = invoiceSerialNum;
    }

    public void setInvoiceTime(long invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
