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
        r.get("goods/category/goodsList", c -> goodsPage(c, goodsOfCategory(c,
                c.longParam("categoryId", c.longParam("firstCategoryId", 0)))));
        r.get("shop/hotActivity/home", c -> goodsPage(c, goodsOfActivity(c, c.longParam("hotActivityId", 0))));
        r.get("goods/category/integralCategory", this::integralCategories);
        r.post("goods/cart/add", this::addCart);
        r.get("shop/homepage", this::education);
        // member and special zones
        r.get("user/member/info", this::member);
        r.get("goods/zone/list", this::zoneGoods);
        r.get("shop/giftBag/list", c -> J.map("list", zoneItems(c, goodsOfCategory(c, 0))));
        // search
        r.get("goods/searchList", this::searchList);
        r.get("goods/search", c -> ((Map<?, ?>) searchList(c)).get("page"));
        r.get("goods/search/recommendWord", this::recommendWords);
        r.get("goods/search/filterInfo", this::filterInfo);
        // goods detail and its coupons
        r.get("goods/detail", this::detail);
        r.get("shop/coupon/listCouponByCategoryId", this::goodsCoupons);
        r.post("shop/coupon/receiveCoupon", this::receiveCoupon);
        r.get("live/integral/warehouseRatio", c -> J.map("warehouseRatio", c.seed.obj("home").get("warehouseRatio").getAsInt()));
        r.post("live/warehouse/apply", this::warehouseApply);
        // points
        r.get("live/integral/home", this::integralHome);
        r.get("live/integral/list", this::integralList);
        // cloud coins: an order is made, its payment stays unpaid
        r.get("live/yunCoinConfig/list", c -> J.map("amount", c.user() == null ? 0 : PanelEndpoints.coins(c, c.user())[0],
                "list", c.seed.obj("home").get("yunCoinConfigs")));
        r.post("live/yunCoin/androidSubmitOrder", this::coinOrder);
        // selection officer
        r.get("goods/productOfficer/surplus", c -> J.map("surplus", c.seed.obj("home").get("officerSurplus").getAsInt()));
        r.post("goods/productOfficer/add", this::officerApply);
        r.get("goods/productOfficer/coupon", this::officerCoupon);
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
            // the header's slots are positions 1 to 3
            activities.add(J.map("id", a.get("id").getAsLong(), "name", a.get("name").getAsString(),
                    "icon", a.get("image").getAsString(), "jump", 0, "position", activities.size() + 1,
                    "goodsList", goods));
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
        long firstCategoryId = c.longParam("firstCategoryId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (activityId == 0 || a.get("id").getAsLong() == activityId) {
                for (JsonElement id : a.getAsJsonArray("goodsIds")) {
                    JsonObject g = c.seed.find("goods", "id", id.getAsString());
                    if (g != null && !out.contains(g) && (firstCategoryId == 0
                            || g.get("firstCategoryId").getAsLong() == firstCategoryId)) {
                        out.add(g);
                    }
                }
            }
        }
        return out;
    }

    /** A goods list item in the shape of the category and activity lists (prices in cents). */
    static Map<String, Object> item(JsonObject g) {
        return J.map("id", g.get("id").getAsLong(), "goodsId", g.get("id").getAsLong(),
                "name", g.get("name").getAsString(), "image", g.getAsJsonArray("images").get(0).getAsString(),
                "price", cents(g, "price"), "salesPrice", cents(g, "salesPrice"), "tags", g.get("tags"),
                "integral", g.get("integral").getAsInt(), "integralSupport", g.get("integral").getAsInt() > 0,
                "postageType", g.get("postageType").getAsInt(), "salesVolume", g.get("salesVolume").getAsInt());
    }

    /** A page of goods list items; "integralSupport" (when sent) keeps goods with or without points. */
    static Object goodsPage(Call c, List<JsonObject> all) {
        String integral = c.param("integralSupport", "");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : all) {
            if (integral.isEmpty() || Boolean.parseBoolean(integral) == g.get("integral").getAsInt() > 0) {
                goods.add(g);
            }
        }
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

    // ---- search

    /** Goods whose name holds "name", filtered and sorted as the search screen asks. */
    private Object searchList(Call c) {
        String name = c.param("name", "");
        long categoryId = c.longParam("categoryId", 0);
        long low = c.longParam("lowPrice", -1);
        long high = c.longParam("highPrice", -1);
        String postage = c.param("postageType", "");
        String integral = c.param("integralSupport", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goodsOfCategory(c, categoryId)) {
            int price = cents(g, "salesPrice");
            if (!g.get("name").getAsString().contains(name)
                    || (low >= 0 && price < low) || (high > 0 && price > high)
                    || (!postage.isEmpty() && !postage.equals(g.get("postageType").getAsString()))
                    || (!integral.isEmpty() && Boolean.parseBoolean(integral) != g.get("integral").getAsInt() > 0)) {
                continue;
            }
            found.add(g);
        }
        String sort = c.param("sort", "");
        if (sort.equals("1")) {
            found.sort((a, b) -> b.get("salesVolume").getAsInt() - a.get("salesVolume").getAsInt());
        } else if (sort.equals("2")) {
            found.sort((a, b) -> cents(b, "salesPrice") - cents(a, "salesPrice"));
        } else if (sort.equals("3")) {
            found.sort((a, b) -> cents(a, "salesPrice") - cents(b, "salesPrice"));
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        List<Object> items = new ArrayList<>();
        for (JsonObject g : J.page(found, pageNum, pageSize)) {
            items.add(J.map("id", g.get("id").getAsLong(), "name", g.get("name").getAsString(),
                    "brief", g.get("brief").getAsString(), "image", g.getAsJsonArray("images").get(0).getAsString(),
                    "price", g.get("price").getAsString(), "salesPrice", g.get("salesPrice").getAsString(),
                    "integral", g.get("integral").getAsInt(), "postageType", g.get("postageType").getAsInt(),
                    "showGray", false));
        }
        int pages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        return J.map("contains", !found.isEmpty(), "page",
                J.map("datas", items, "pageNum", pageNum, "pageSize", pageSize, "pages", pages, "total", found.size()));
    }

    private Object recommendWords(Call c) {
        String name = c.param("name", "");
        List<Object> words = new ArrayList<>();
        for (JsonElement e : c.seed.list("goods")) {
            String n = e.getAsJsonObject().get("name").getAsString();
            if (n.contains(name)) {
                words.add(n);
            }
        }
        return J.map("list", words);
    }

    /** Brands and the categories of the goods found for "name". */
    private Object filterInfo(Call c) {
        String name = c.param("name", "");
        List<Object> categories = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonElement e : c.seed.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            long cat = g.get("categoryId").getAsLong();
            if (g.get("name").getAsString().contains(name) && !seen.contains(cat)) {
                seen.add(cat);
                JsonObject category = c.seed.find("categories", "id", String.valueOf(cat));
                categories.add(J.map("id", cat, "name", category == null ? "" : category.get("name").getAsString()));
            }
        }
        return J.map("brandList", c.seed.obj("home").get("brands"), "categoryList", categories);
    }

    // ---- goods detail

    private Object detail(Call c) {
        JsonObject g = c.seed.find("goods", "id", c.param("id", ""));
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        g.addProperty("favorite", UserEndpoints.isFavourite(c.store, c.user(), g.get("id").getAsLong()));
        return g;
    }

    private static List<Map<String, Object>> userCoupons(Call c, Store.User u) {
        return c.store.list(u, "coupons");
    }

    /** The coupons usable on a category (and the general ones), marked 1 when the user has one. */
    private Object goodsCoupons(Call c) {
        long categoryId = c.longParam("categoryId", 0);
        Store.User u = c.user();
        long now = System.currentTimeMillis();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.seed.obj("home").getAsJsonArray("coupons")) {
            JsonObject s = e.getAsJsonObject();
            long cat = s.get("categoryId").getAsLong();
            if (cat != 0 && cat != categoryId) {
                continue;
            }
            boolean mine = false;
            if (u != null) {
                for (Map<String, Object> m : userCoupons(c, u)) {
                    mine |= String.valueOf(m.get("couponId")).equals(s.get("id").getAsString());
                }
            }
            out.add(J.map("id", s.get("id").getAsInt(), "name", s.get("name").getAsString(),
                    "amount", s.get("amount").getAsInt(), "minPoint", s.get("minPoint").getAsInt(),
                    "couponType", s.get("couponType").getAsInt(), "useType", s.get("useType").getAsInt(),
                    "categoryName", s.get("categoryName").getAsString(), "receiveFlag", mine ? 1 : 0,
                    "receiveMethod", 0, "grantQuantity", 100, "receiveQuantity", 1,
                    "startTime", now, "endTime", now + s.get("days").getAsLong() * 86400000L));
        }
        return out;
    }

    /** The seed's coupon of that id (a goods coupon or the selection officer's), or null. */
    static JsonObject coupon(Call c, String id) {
        JsonObject s = null;
        for (JsonElement e : c.seed.obj("home").getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                s = e.getAsJsonObject();
            }
        }
        if (s == null && c.seed.obj("home").getAsJsonObject("officerCoupon").get("id").getAsString().equals(id)) {
            s = c.seed.obj("home").getAsJsonObject("officerCoupon");
        }
        return s;
    }

    /** Claims a coupon into the user's list "coupons" (the list the coupon screens read), once. */
    private Object receiveCoupon(Call c) {
        Store.User u = c.requireUser();
        String id = c.param("couponId", "");
        JsonObject s = coupon(c, id);
        if (s == null) {
            throw ApiError.fail("优惠券不存在");
        }
        List<Map<String, Object>> mine = userCoupons(c, u);
        synchronized (mine) {
            for (Map<String, Object> m : mine) {
                if (id.equals(String.valueOf(m.get("couponId")))) {
                    throw ApiError.fail("已领取过该优惠券");
                }
            }
            long now = System.currentTimeMillis();
            Map<String, Object> m = J.map("id", c.store.nextId(), "couponId", id, "useStatus", 0,
                    "startTime", now, "endTime", now + s.get("days").getAsLong() * 86400000L);
            for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                if (!f.getKey().equals("days") && !f.getKey().equals("id")) {
                    m.put(f.getKey(), J.GSON.fromJson(f.getValue(), Object.class));
                }
            }
            mine.add(m);
        }
        return null;
    }

    // ---- points

    /** The points, and the totals of the user's warehouses: their amount in cents, and their income in whole yuan, shown as 云币. */
    private Object integralHome(Call c) {
        Store.User u = c.requireUser();
        long amount = 0;
        long income = 0;
        for (Map<String, Object> w : c.store.list(u, "warehouses")) {
            amount += ((Number) w.get("warehouseAmount")).longValue();
            income += ((Number) w.get("income")).longValue();
        }
        return J.map("integralAmount", u.integral, "warehouseAmount", amount, "warehouseIncome", income / 100);
    }

    /** The user's points records ("integralRecords"), newest first; type 1 income, 2 spending. */
    private Object integralList(Call c) {
        Store.User u = c.requireUser();
        int status = c.intParam("status", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : c.store.list(u, "integralRecords")) {
            if (status == 0 || ((Number) r.get("type")).intValue() == status) {
                all.add(0, r);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", pageNum, "pageSize", pageSize,
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize), "total", all.size());
    }

    // ---- cloud coins

    private Object coinOrder(Call c) {
        Store.User u = c.requireUser();
        long configId = c.longParam("yunCoinConfigId", 0);
        for (JsonElement e : c.seed.obj("home").getAsJsonArray("yunCoinConfigs")) {
            JsonObject cfg = e.getAsJsonObject();
            if (cfg.get("id").getAsLong() == configId) {
                String orderNo = "Y" + c.store.nextId();
                c.store.list(u, "coinOrders").add(J.map("orderNo", orderNo, "configId", configId,
                        "price", cfg.get("price").getAsInt()));
                return J.map("businessType", 3, "orderName", cfg.get("amount").getAsInt() + "云币",
                        "orderNo", orderNo, "price", cfg.get("price").getAsInt());
            }
        }
        throw ApiError.fail("套餐不存在");
    }

    // ---- selection officer

    private Object officerApply(Call c) {
        Store.User u = c.requireUser();
        String sku = c.param("skuName", "");
        if (sku.isEmpty()) {
            throw ApiError.fail("请填写商品");
        }
        c.store.list(u, "officerApplications").add(J.map("skuName", sku, "sortName", c.param("sortName", ""),
                "typeName", c.param("typeName", ""), "createTime", J.now()));
        return officerCoupon(c);
    }

    private Object officerCoupon(Call c) {
        JsonObject s = c.seed.obj("home").getAsJsonObject("officerCoupon");
        long now = System.currentTimeMillis();
        boolean mine = false;
        Store.User u = c.user();
        if (u != null) {
            for (Map<String, Object> m : userCoupons(c, u)) {
                mine |= s.get("id").getAsString().equals(String.valueOf(m.get("couponId")));
            }
        }
        return J.map("id", s.get("id").getAsString(), "amount", s.get("amount").getAsInt(),
                "minPoint", s.get("minPoint").getAsInt(), "couponType", s.get("couponType").getAsInt(),
                "useType", s.get("useType").getAsInt(), "categoryIdList", s.get("categoryIdList"),
                "goodsId", s.get("goodsId").getAsLong(), "receiveFlag", mine ? 1 : 0,
                "startTime", now, "endTime", now + s.get("days").getAsLong() * 86400000L);
    }

    // ---- cloud warehouse

    /**
     * Opens a cloud warehouse for a goods (goodsId -1: the points screen's one for the whole cloud)
     * with "amount" points: the points leave the balance (a spending record in "integralRecords")
     * and the warehouse joins the user's "warehouses". Its amount is in cents: the points times the
     * ratio (what the create screen shows) in yuan.
     */
    private Object warehouseApply(Call c) {
        Store.User u = c.requireUser();
        int amount = c.intParam("amount", 0);
        long goodsId = c.longParam("goodsId", 0);
        if (amount <= 0 || (goodsId != -1 && c.seed.find("goods", "id", String.valueOf(goodsId)) == null)) {
            throw ApiError.fail("参数错误");
        }
        long now = System.currentTimeMillis();
        String serial;
        synchronized (u) {
            if (u.integral < amount) {
                throw ApiError.fail("当前积分余额不足");
            }
            u.integral -= amount;
            serial = "W" + c.store.nextId();
            c.store.list(u, "integralRecords").add(J.map("type", 2, "amount", amount, "afterAmount", u.integral,
                    "businessType", 2, "remark", "申请云仓", "createTime", now));
        }
        int ratio = c.seed.obj("home").get("warehouseRatio").getAsInt();
        Map<String, Object> warehouse = J.map("serialNumber", serial, "goodsId", goodsId, "integralAmount", amount,
                "warehouseAmount", amount * ratio * 100, "income", 0, "status", 1, "createTime", now);
        c.store.list(u, "warehouses").add(warehouse);
        return warehouse;
    }

    // ---- education column

    /** The education column's four blocks, from the seed's "home.education", and the banners as its adverts. */
    private Object education(Call c) {
        JsonObject e = c.seed.obj("home").getAsJsonObject("education");
        List<Object> ads = new ArrayList<>();
        for (JsonElement b : c.seed.list("banners")) {
            JsonObject banner = b.getAsJsonObject();
            ads.add(J.map("image", banner.get("image").getAsString(), "liveRecordId", 0, "status", 0, "type", 0));
        }
        return J.map("modular1", e.get("modular1"), "modular2", e.get("modular2"), "modular3", e.get("modular3"),
                "modular4", e.get("modular4"), "advertisements", ads);
    }

    // ---- member and special zones

    private Object member(Call c) {
        Store.User u = c.requireUser();
        return J.map("headImage", u.headImage, "nickname", u.nickname, "sharer", null, "grade", Math.max(0, u.grade - 1),
                "expirationTime", 0, "couponNum", String.valueOf(c.store.list(u, "coupons").size()),
                "integral", String.valueOf(u.integral), "specialIntegral", "0", "healthScore", "0", "creditScore", "0");
    }

    /** Zone goods in the search item shape: integralSupport=true gives the points goods, else all. */
    private Object zoneGoods(Call c) {
        List<JsonObject> goods = new ArrayList<>();
        boolean integral = Boolean.parseBoolean(c.param("integralSupport", "false"));
        for (JsonObject g : goodsOfCategory(c, 0)) {
            if (!integral || g.get("integral").getAsInt() > 0) {
                goods.add(g);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", zoneItems(c, J.page(goods, pageNum, pageSize)), "pageNum", pageNum, "pageSize", pageSize,
                "pages", Math.max(1, (goods.size() + pageSize - 1) / pageSize), "total", goods.size());
    }

    private static List<Object> zoneItems(Call c, List<JsonObject> goods) {
        List<Object> items = new ArrayList<>();
        for (JsonObject g : goods) {
            items.add(J.map("id", g.get("id").getAsLong(), "name", g.get("name").getAsString(),
                    "brief", g.get("brief").getAsString(), "image", g.getAsJsonArray("images").get(0).getAsString(),
                    "price", g.get("price").getAsString(), "salesPrice", g.get("salesPrice").getAsString(),
                    "integral", g.get("integral").getAsInt(), "postageType", g.get("postageType").getAsInt(),
                    "showGray", false));
        }
        return items;
    }
}
