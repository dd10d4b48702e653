/*
 * Serializable page of goods: datas holds this page's items, while pageNum, pages and total are
 * read-only paging numbers. Each DatasBean item carries an id, image and name, with salesPrice and
 * warehouseProfit as ints.
 */
package com.alvino.mvvm.entity.cloud;

import java.io.Serializable;
import java.util.List;

public class CloudGoodsListResponse implements Serializable {

    /**
     * datas stays null until set, so an absent list reads as null rather than empty.
     */
    private List<DatasBean> datas;
    private int pageNum;
    private int pages;
    private int total;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Static nested, so items can be built and serialized on their own; warehouseProfit has no
     * setter.
     */
    public static class DatasBean implements Serializable {

        private long id;
        private String image;
        private String name;
        private int salesPrice;
        private int warehouseProfit;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public int getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(int salesPrice) {
            this.salesPrice = salesPrice;
        }

        public int getWarehouseProfit() {
            return warehouseProfit;
        }
    }
}
