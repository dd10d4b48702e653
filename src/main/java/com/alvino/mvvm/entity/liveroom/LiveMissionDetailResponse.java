/*
 * Wraps a list of entries. Each entry holds a detail text, an int price, an int status, an int
 * type and its own list of item objects; the item type declares no fields.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class LiveMissionDetailResponse implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested entry. items has a getter but no setter, and price, status and type read 0
     * when absent.
     */
    public static class ListBean implements Serializable {

        private String detail;
        private List<ItemsBean> items;
        private int price;
        private int status;
        private int type;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declares no members, so each item object carries no data through this type.
         */
        public static class ItemsBean implements Serializable {
        }
    }
}
