// Stand-in for the app's server: the share pages' calls (free-order check, share links).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * order/free/preOrder (ApiService.preOrder): the check of a free ("0元购") order of one goods SKU
 * that a share page offers; it answers the OrderPreResponse the order confirmation shows, at price
 * 0, with the user's default (else first) address. user/share/inviteShare: the link of one share
 * type, from seed "share".
 */
final class ShareEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.post("order/free/preOrder", this::freePreOrder);
        r.get("user/share/inviteShare", this::inviteShare);
    }

    private Object freePreOrder(Call c) {
        Store.User u = c.requireUser();
        long skuId = c.body().has("goodsId") ? c.body().get("goodsId").getAsLong() : 0;
        JsonObject goods = null;
        JsonObject sku = null;
        for (JsonElement e : c.seed.list("goods")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("goodsSkus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) {
                    goods = e.getAsJsonObject();
                    sku = s.getAsJsonObject();
                }
            }
        }
        if (sku == null) {
            throw ApiError.fail("商品已下架");
        }
        Map<String, Object> item = J.map(
                "goodsId", goods.get("id").getAsLong(),
                "goodsSkuId", skuId,
                "name", goods.get("name").getAsString(),
                "image", sku.get("image").getAsString(),
                "specValues", sku.get("specValues").getAsString(),
                "salesPrice", "0.00",
                "quantity", 1,
                "freePostage", true,
                "shopId", "1");
        Map<String, Object> shop = J.map(
                "shopId", "1", "shopName", goods.get("name").getAsString(), "autotrophy", true,
                "itemList", J.list(item), "price", 0, "postage", 0, "couponAmount", 0,
                "memberAmount", 0, "preferentialAmount", 0, "integral", 0, "userCouponId", null);
        return J.map(
                "address", defaultAddress(c.store.list(u, "addresses")),
                "integral", u.integral,
                "integralPrice", u.integral,
                "integralAmount", 0,
                "useIntegral", false,
                "salesPrice", 0,
                "orderList", J.list(shop));
    }

    private static Map<String, Object> defaultAddress(List<Map<String, Object>> all) {
        for (Map<String, Object> a : all) {
            if (Boolean.TRUE.equals(a.get("isDefault"))) {
                return a;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private Object inviteShare(Call c) {
        c.requireUser();
        String url = c.seed.obj("share").get("url").getAsString();
        return J.map("url", url + "/" + c.intParam("type", 1));
    }
}
