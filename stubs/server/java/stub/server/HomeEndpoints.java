// Stand-in for the app's server: the shop's home tab, categories, goods and cart additions.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ShopApi / GoodsApi of the home module. Goods, categories, banners and activities come from the
 * seed. Cart additions go to the user's list "cart" as {goodsId, skuId, num}, the list the cart
 * screens read.
 */
final class HomeEndpoints implements Endpoints {
    @Override
    public void register(Routes r) {
        r.get("shop/home", this::home);
        r.get("goods/category/childList", this::childCategories);
        r.get("goods/category/goodsList", c -> goodsPage(c, goodsOfCategory(c, c.longParam("categoryId", 0))));
        r.get("shop/hotActivity/home", c -> goodsPage(c, goodsOfActivity(c, c.longParam("activityId", c.longParam("id", 0)))));
        r.get("goods/category/integralCategory", this::integralCategories);
        r.post("goods/cart/add", this::addCart);
    }

    /** Price in cents from a seed price such as "79.00". */
    static int cents(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : new BigDecimal(e.getAsString()).movePointRight(2).intValue();
    }

    private Object home(Call c) {
        List<Object> columns = new ArrayList<>();
        for (JsonElement e : c.seed.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("parentId").getAsLong() == 0) {
                columns.add(J.map("categoryId", cat.get("id").getAsLong(), "firstCategoryId", cat.get("id").getAsLong(),
                        "image", cat.get("image").getAsString(), "name", cat.get("name").getAsString()));
            }
        }
        List<Object> activities = new ArrayList<>();
        for (JsonElement e : c.seed.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            List<Object> goods = new ArrayList<>();
            for (JsonElement id : a.getAsJsonArray("goodsIds")) {
                JsonObject g = c.seed.find("goods", "id", id.getAsString());
                if (g != null) {
                    goods.add(J.map("id", g.get("id").getAsLong(), "image", g.getAsJsonArray("images").get(0).getAsString()));
                }
            }
            activities.add(J.map("id", a.get("id").getAsLong(), "name", a.get("name").getAsString(),
                    "icon", a.get("image").getAsString(), "jump", 0, "position", activities.size(), "goodsList", goods));
        }
        JsonArray banners = c.seed.list("banners");
        return J.map("headBanners", banners, "waistBanners", banners, "categoryColumns", columns, "activities", activities);
    }

    /** Children of categoryId (0: the top categories). */
    private Object childCategories(Call c) {
        long parent = c.longParam("categoryId", 0);
        List<Object> list = new ArrayList<>();
        String name = "";
        for (JsonElement e : c.seed.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("parentId").getAsLong() == parent) {
                list.add(J.map("id", cat.get("id").getAsLong(), "name", cat.get("name").getAsString(),
                        "image", cat.get("image").getAsString()));
            }
            if (cat.get("id").getAsLong() == parent) {
                name = cat.get("name").getAsString();
            }
        }
        return J.map("name", name, "list", list);
    }

    private Object integralCategories(Call c) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : c.seed.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("parentId").getAsLong() == 0) {
                list.add(J.map("id", cat.get("id").getAsLong(), "name", cat.get("name").getAsString()));
            }
        }
        return J.map("list", list);
    }

    /** Goods of a category or of its first-level parent (0: all goods). */
    static List<JsonObject> goodsOfCategory(Call c, long categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (categoryId == 0 || g.get("categoryId").getAsLong() == categoryId
                    || g.get("firstCategoryId").getAsLong() == categoryId) {
                out.add(g);
            }
        }
        return out;
    }

    private static List<JsonObject> goodsOfActivity(Call c, long activityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (activityId == 0 || a.get("id").getAsLong() == activityId) {
                for (JsonElement id : a.getAsJsonArray("goodsIds")) {
                    JsonObject g = c.seed.find("goods", "id", id.getAsString());
                    if (g != null && !out.contains(g)) {
                        out.add(g);
                    }
                }
            }
        }
        return out;
    }

    /** A goods list item in the shape of the category and search lists (prices in cents). */
    static Map<String, Object> item(JsonObject g) {
        return J.map("id", g.get("id").getAsLong(), "goodsId", g.get("id").getAsLong(),
                "name", g.get("name").getAsString(), "image", g.getAsJsonArray("images").get(0).getAsString(),
                "price", cents(g, "price"), "salesPrice", cents(g, "salesPrice"), "tags", g.get("tags"),
                "integral", g.get("integral").getAsInt(), "integralSupport", g.get("integral").getAsInt() > 0,
                "postageType", g.get("postageType").getAsInt(), "salesVolume", g.get("salesVolume").getAsInt());
    }

    static Object goodsPage(Call c, List<JsonObject> goods) {
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        List<Object> items = new ArrayList<>();
        for (JsonObject g : J.page(goods, pageNum, pageSize)) {
            items.add(item(g));
        }
        int pages = Math.max(1, (goods.size() + pageSize - 1) / pageSize);
        return J.map("datas", items, "pageNum", pageNum, "pageSize", pageSize, "pages", pages, "total", goods.size());
    }

    /** The seed goods holding SKU skuId, or null. */
    static JsonObject goodsOfSku(Call c, long skuId) {
        for (JsonElement e : c.seed.list("goods")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("goodsSkus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Object addCart(Call c) {
        Store.User u = c.requireUser();
        long skuId = c.longParam("goodsSkuId", 0);
        int num = Math.max(1, c.intParam("quantity", 1));
        JsonObject g = goodsOfSku(c, skuId);
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        List<Map<String, Object>> cart = c.store.list(u, "cart");
        synchronized (cart) {
            for (Map<String, Object> entry : cart) {
                if (((Number) entry.get("skuId")).longValue() == skuId) {
                    entry.put("num", ((Number) entry.get("num")).intValue() + num);
                    return null;
                }
            }
            cart.add(J.map("goodsId", g.get("id").getAsLong(), "skuId", skuId, "num", num));
        }
        return null;
    }
}
