/*
 * Pairs a list of goods ids with one page of goods records. The page lives in IPageBean, which
 * holds current, pages and total counters and a list of RecordsBean entries. Each entry has a long
 * goodsId, a name, an image, two int prices and an int stock.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveAddGoodsResponse implements Serializable {

    /**
     * goodsList holds boxed Long ids and has a getter and setter. iPage has only a getter and
     * stays null unless assigned reflectively.
     */
    private List<Long> goodsList;
    private IPageBean iPage;

    public List<Long> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Long> goodsList) {
        this.goodsList = goodsList;
    }

    public IPageBean getIPage() {
        return iPage;
    }

    /**
     * IPageBean names its page counter current, whereas the other paged responses here use
     * pageNum.
     */
    public static class IPageBean implements Serializable {

        /**
         * current, pages and total are getter-only, so they read 0 unless filled reflectively.
         * records, by contrast, can also be set directly.
         */
        private int current;
        private int pages;
        private List<RecordsBean> records;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * RecordsBean is static and nested two levels deep, so outside code refers to it as
         * LiveAddGoodsResponse.IPageBean.RecordsBean. Every one of its fields has a setter.
         */
        public static class RecordsBean implements Serializable {

            private long goodsId;
            private String image;
            private String name;
            private int price;
            private int salesPrice;
            private int stock;

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(int salesPrice) {
                this.salesPrice = salesPrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }
    }
}
