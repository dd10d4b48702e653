/*
 * Holds the full detail of one placed order. That covers the receiver's name, mobile number and
 * address parts, the shop and seller, the self-operated flag, status and creation time. It also
 * holds the line items as OrderGoodsInfoBean entries and the money figures: sales price, postage,
 * total, coupon, member and preferential amounts, and integral. Every accessor passes its field
 * through unchanged except getStreetName, which swaps in an empty string when the stored street
 * name counts as empty.
 */
package com.alvino.mvvm.entity.shopping.order;

import com.alvino.mvvm.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailResponse implements Serializable {
    /**
     * The area code is a long with no matching name field; the named address parts are
     * provinceName, cityName, districtName, streetName and detail.
     */
    private long areaCode;
    private boolean autotrophy;//是否自营
    private String cityName;//市
    private int couponAmount;//优惠券金额
    private long createTime;//创建时间
    private String detail;//详细地址
    private String districtName;//区县
    private int integral;//购买这笔订单需要使用到的积分
    private int memberAmount;//会员优惠
    /**
     * The element type is the same as OrderInfoBean.orderItemList, so line items in the summary
     * and the detail share one shape; the list reference is stored as given.
     */
    private List<OrderGoodsInfoBean> orderItemList;//订单项集合
    private String orderNo;//订单编号
    /**
     * The money fields use two types: postage and totalPrice are text, while salesPrice and the
     * coupon, member and preferential amounts are ints. Any arithmetic across them needs a parse
     * first, and this class does no conversion.
     */
    private String postage;//邮费
    private int preferentialAmount;//优惠金额
    private String provinceName;//省
    private String receiverMobile;//手机号码
    private String receiverName;//姓名
    private int salesPrice;//销售价格
    private long sellerId;//商家id
    private String shopName; //商家名称
    /**
     * The status is a bare int, and this class defines no constants or checks for its values.
     */
    private int status;//状态
    private String streetName;//街 道
    private String totalPrice;//总金额
    /**
     * The user id is an int here, whereas CarGoodsBean.userId is a long.
     */
    private int userId;//  用户Id

    public long getAreaCode() {
        return this.areaCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getCouponAmount() {
        return this.couponAmount;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public int getIntegral() {
        return this.integral;
    }

    public int getMemberAmount() {
        return this.memberAmount;
    }

    public List<OrderGoodsInfoBean> getOrderItemList() {
        return this.orderItemList;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPostage() {
        return this.postage;
    }

    public int getPreferentialAmount() {
        return this.preferentialAmount;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getReceiverMobile() {
        return this.receiverMobile;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public int getSalesPrice() {
        return this.salesPrice;
    }

    public long getSellerId() {
        return this.sellerId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns "" when StringUtils.isEmpty accepts the stored street name, and the stored value
     * otherwise; "Main St" comes back unchanged. The province, city, district and detail getters
     * do no such substitution.
     */
    public String getStreetName() {
        return StringUtils.isEmpty(this.streetName) ? "":this.streetName;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public int getUserId() {
        return this.userId;
    }

    public boolean isAutotrophy() {
        return this.autotrophy;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public void setAutotrophy(boolean autotrophy) {
        this.autotrophy = autotrophy;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMemberAmount(int memberAmount) {
        this.memberAmount = memberAmount;
    }

    public void setOrderItemList(List<OrderGoodsInfoBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setPreferentialAmount(int preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
