/*
 * Forms the body of a cart update as a list of UpdateGoodsInfo entries. Each entry names one cart
 * row, its SKU and the new quantity, and the values are stored unchecked.
 */
package com.alvino.mvvm.entity.shopping.car;

import java.io.Serializable;
import java.util.List;

public class CarUpdateRequest implements Serializable {
    private List<UpdateGoodsInfo> list;

    public List<UpdateGoodsInfo> getList() {
        return this.list;
    }

    public void setList(List<UpdateGoodsInfo> list) {
        this.list = list;
    }

    /**
     * Because the class is static and nested, new CarUpdateRequest.UpdateGoodsInfo() needs no
     * outer instance. It implements Serializable so the list entries can be serialized along with
     * the outer request.
     */
    public static class UpdateGoodsInfo implements Serializable {
        private long goodsSkuId;//  需要更新的 SkuId
        private long id;//  购物车Id
        private int quantity;//  该SKU需要更新的数量

        public long getGoodsSkuId() {
            return this.goodsSkuId;
        }

        public long getId() {
            return this.id;
        }

        public int getQuantity() {
            return this.quantity;
        }

        public void setGoodsSkuId(long goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
