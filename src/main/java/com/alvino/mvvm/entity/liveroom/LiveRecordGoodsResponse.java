/*
 * Describes one goods item shown in a live room, with ids, name, image, two int prices, a show
 * time, a status and a list of SkuListBean variants that each carry their own price, spec values
 * and stock. Both classes are Serializable beans with plain accessors, so no price, stock or id
 * relation is checked.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 直播商品详情
 */
public class LiveRecordGoodsResponse implements Serializable {

    /**
     * goodsId : 1273980067890716672
     * price : 40000
     * salesPrice : 4000
     * showTime : 1590118386564
     * skuList : [{"goodsId":1273980067890716672,"id":1,"salesPrice":4000,"specValues":"1","stock":1000},{"goodsId":1273980067890716672,"id":2,"salesPrice":5000,"specValues":"2","stock":50}]
     * status : 0
     */

    private long goodsId;
    private String image;
    private String name;
    /**
     * price and salesPrice are plain ints; no scaling or unit conversion is applied here.
     */
    private int price;
    private int salesPrice;
    /**
     * showTime is a long; 13-digit values like the sample's would overflow an int.
     */
    private long showTime;
    private int status;
    /**
     * May be null until set; each SkuListBean repeats a goodsId, and nothing checks that it equals
     * the parent's.
     */
    private List<SkuListBean> skuList;

    public long getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public long getShowTime() {
        return showTime;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public int getStatus() {
        return status;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSalesPrice(int salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class SkuListBean implements Serializable{

        /**
         * goodsId : 1273980067890716672
         * id : 1
         * salesPrice : 4000
         * specValues : 1
         * stock : 1000
         */

        private long goodsId;
        /**
         * The variant id is an int, while its goodsId, for the same range reason as the parent's,
         * is a long.
         */
        private int id;
        private int salesPrice;
        private String specValues;
        /**
         * Stored as given; nothing keeps stock non-negative.
         */
        private int stock;

        public long getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public int getSalesPrice() {
            return salesPrice;
        }

        public String getSpecValues() {
            return specValues;
        }

        public int getStock() {
            return stock;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSalesPrice(int salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
