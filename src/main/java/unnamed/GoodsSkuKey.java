/*
 * Mutable pair of a goods id and a SKU id; neither equals nor hashCode is overridden, so equality
 * is object identity.
 */
package unnamed;

public class GoodsSkuKey {
    long goodId;
    long goodsSkuId;

    public GoodsSkuKey(long goodId, long goodsSkuId) {
        this.goodId = goodId;
        this.goodsSkuId = goodsSkuId;
    }

    public long getGoodId() {
        return goodId;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodId(long goodId) {
        this.goodId = goodId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }
}
