// Stand-in for the app's server: the cart, orders, coupons and parcel tracking.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every call needs a signed-in user. The cart is the user's list "cart" of {goodsId, skuId, num}
 * (the goods detail adds to it too); an entry gets its cart id "id" when first listed. Orders are
 * the user's list "orders"; a submitted order is unpaid (status 1) until the store marks it paid
 * (status 2, awaiting shipment). Cancel closes an unpaid order (status 20), receive completes a
 * shipped one (status 3) as status 5. Prices in orders are cents; goods and SKU prices in the seed
 * are yuan. Coupons are the seed's "shopping.coupons", handed to each user on first listing. The
 * seed's "shopping.shipped" order, with its parcel's tracking ("logistics"), is its account's.
 */
final class ShoppingEndpoints implements Endpoints {
    static final int UNPAID = 1;
    static final int TO_SHIP = 2;
    static final int SHIPPED = 3;
    static final int DONE = 5;
    static final int CLOSED = 20;

    @Override
    public void register(Routes r) {
        // CartOrderApi
        r.get("goods/cart/list", this::cartList);
        r.post("goods/cart/edit", this::cartEdit);
        r.post("goods/cart/delete", this::cartDelete);
        // ShoppingOrderApi
        r.post("order/preOrder", this::preOrder);
        r.post("order/submitOrder", this::submitOrder);
        // a share page's free ("0元购") order of one SKU (its pre-order is ShareEndpoints'):
        // goodsSkuId, one piece, nothing to pay, so it awaits shipment at once
        r.post("order/free/submitOrder", this::submitOrder);
        r.get("order/list", this::orderList);
        r.get("order/detail", this::orderDetail);
        r.post("order/cancel", c -> move(c, UNPAID, CLOSED, "只能取消待付款的订单"));
        r.post("order/receive", c -> move(c, SHIPPED, DONE, "订单未发货或已完成"));
        r.get("order/queryLogistics", this::logistics);
        r.get("shop/coupon/getUserCouponList", this::coupons);
        r.get("live/integral/info", c -> J.map("integral", c.requireUser().integral, "amount", c.requireUser().integral));
    }

    // ---- goods of the seed

    private static JsonObject sku(Call c, long skuId) {
        for (JsonElement g : c.seed.list("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("goodsSkus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == skuId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject goods(Call c, long goodsId) {
        return c.seed.find("goods", "id", String.valueOf(goodsId));
    }

    private static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    private static String yuan(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).longValue();
    }

    // ---- cart

    private static List<Map<String, Object>> cart(Call c, Store.User u) {
        List<Map<String, Object>> cart = c.store.list(u, "cart");
        synchronized (cart) {
            for (Map<String, Object> e : cart) {
                if (!e.containsKey("id")) {
                    e.put("id", c.store.nextId());
                }
            }
        }
        return cart;
    }

    /** A cart entry as the app's CarGoodsBean. */
    private static Map<String, Object> cartGoods(Call c, Store.User u, Map<String, Object> e) {
        JsonObject s = sku(c, num(e, "skuId"));
        JsonObject g = goods(c, num(e, "goodsId"));
        boolean valid = s != null && g != null && g.get("salableProduct").getAsBoolean();
        return J.map(
                "id", num(e, "id"),
                "userId", u.id,
                "goodsId", num(e, "goodsId"),
                "goodsSkuId", num(e, "skuId"),
                "name", g == null ? "" : g.get("name").getAsString(),
                "image", s == null ? "" : s.get("image").getAsString(),
                "specValues", s == null ? "" : s.get("specValues").getAsString(),
                "salesPrice", s == null ? "0.00" : s.get("salesPrice").getAsString(),
                "quantity", num(e, "num"),
                "stock", s == null ? 0 : s.get("stock").getAsLong(),
                "freePostage", g != null && g.get("postageType").getAsInt() == 0,
                "status", valid ? 1 : 0);
    }

    private Object cartList(Call c) {
        Store.User u = c.requireUser();
        List<Object> list = new ArrayList<>();
        List<Map<String, Object>> cart = cart(c, u);
        synchronized (cart) {
            for (int i = cart.size() - 1; i >= 0; i--) {
                list.add(cartGoods(c, u, cart.get(i)));
            }
        }
        return J.map("list", list);
    }

    private static Map<String, Object> entry(List<Map<String, Object>> cart, long id) {
        for (Map<String, Object> e : cart) {
            if (num(e, "id") == id) {
                return e;
            }
        }
        return null;
    }

    private Object cartEdit(Call c) {
        Store.User u = c.requireUser();
        JsonArray items = c.body().has("list") ? c.body().getAsJsonArray("list") : new JsonArray();
        List<Map<String, Object>> cart = cart(c, u);
        synchronized (cart) {
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                Map<String, Object> e = entry(cart, o.get("id").getAsLong());
                if (e == null) {
                    throw ApiError.fail("购物车中没有该商品");
                }
                long skuId = o.has("goodsSkuId") ? o.get("goodsSkuId").getAsLong() : num(e, "skuId");
                JsonObject s = sku(c, skuId);
                if (s == null || s.get("goodsId").getAsLong() != num(e, "goodsId")) {
                    throw ApiError.fail("规格不存在");
                }
                int quantity = o.has("quantity") ? o.get("quantity").getAsInt() : (int) num(e, "num");
                if (quantity < 1) {
                    throw ApiError.fail("数量至少为1");
                }
                if (quantity > s.get("stock").getAsInt()) {
                    throw ApiError.fail("库存不足");
                }
                e.put("skuId", skuId);
                e.put("num", quantity);
            }
        }
        return cartList(c);
    }

    private Object cartDelete(Call c) {
        Store.User u = c.requireUser();
        List<Long> ids = new ArrayList<>();
        if (c.body().has("ids")) {
            for (JsonElement id : c.body().getAsJsonArray("ids")) {
                ids.add(id.getAsLong());
            }
        }
        List<Map<String, Object>> cart = cart(c, u);
        synchronized (cart) {
            cart.removeIf(e -> ids.contains(num(e, "id")));
        }
        return null;
    }

    // ---- pre-order and submit

    /** The lines of a pre-order or order request: cart entries by cartIds, else one SKU. */
    private static List<Map<String, Object>> lines(Call c, Store.User u) {
        List<Map<String, Object>> lines = new ArrayList<>();
        JsonObject b = c.body();
        if (b.has("cartIds") && b.get("cartIds").isJsonArray() && b.getAsJsonArray("cartIds").size() > 0) {
            List<Map<String, Object>> cart = cart(c, u);
            synchronized (cart) {
                for (JsonElement id : b.getAsJsonArray("cartIds")) {
                    Map<String, Object> e = entry(cart, id.getAsLong());
                    if (e == null) {
                        throw ApiError.fail("购物车商品已失效");
                    }
                    lines.add(J.map("cartId", num(e, "id"), "skuId", num(e, "skuId"), "num", num(e, "num")));
                }
            }
        } else {
            long skuId = c.longParam("goodsSkuId", 0);
            lines.add(J.map("skuId", skuId, "num", (long) Math.max(1, c.intParam("quantity", 1))));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            JsonObject s = sku(c, num(line, "skuId"));
            JsonObject g = s == null ? null : goods(c, s.get("goodsId").getAsLong());
            if (g == null || !g.get("salableProduct").getAsBoolean()) {
                throw ApiError.fail("商品已下架");
            }
            if (num(line, "num") > s.get("stock").getAsLong()) {
                throw ApiError.fail("库存不足");
            }
            items.add(J.map(
                    "goodsId", g.get("id").getAsLong(),
                    "goodsSkuId", s.get("id").getAsLong(),
                    "name", g.get("name").getAsString(),
                    "image", s.get("image").getAsString(),
                    "specValues", s.get("specValues").getAsString(),
                    "salesPrice", s.get("salesPrice").getAsString(),
                    "quantity", num(line, "num"),
                    "freePostage", g.get("postageType").getAsInt() == 0,
                    "shopId", "1",
                    "cartId", line.get("cartId")));
        }
        return items;
    }

    private static long total(List<Map<String, Object>> items) {
        long sum = 0;
        for (Map<String, Object> i : items) {
            sum += cents((String) i.get("salesPrice")) * num(i, "quantity");
        }
        return sum;
    }

    /** The receiver: the address asked for, else the user's default, else the first; or null. */
    private static Map<String, Object> receiver(Call c, Store.User u) {
        long id = c.longParam("addressId", -1);
        if (id >= 0) {
            Map<String, Object> a = UserEndpoints.address(c.store, u, id);
            if (a == null) {
                throw ApiError.fail("地址不存在");
            }
            return a;
        }
        List<Map<String, Object>> all = c.store.list(u, "addresses");
        for (Map<String, Object> a : all) {
            if (Boolean.TRUE.equals(a.get("isDefault"))) {
                return a;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    /** Points used: with useIntegral, all the user has up to the price (1 point = 1 cent). The
     * pre-order offers that many (integral) worth as many cents (integralPrice). */
    private static long pointsUsed(Call c, Store.User u, long price) {
        return c.boolParam("useIntegral", false) ? Math.min(u.integral, price) : 0;
    }

    /** Whether an unused, unexpired coupon applies to these goods at this price. */
    private static boolean applies(Call c, Map<String, Object> coupon, List<Map<String, Object>> items, long price) {
        if (num(coupon, "useStatus") != 0 || num(coupon, "endTime") < System.currentTimeMillis()
                || price < num(coupon, "minPoint")) {
            return false;
        }
        int type = (int) num(coupon, "couponType");
        if (type == 2) {
            return c.longParam("liveRecordId", 0) > 0;
        }
        if (type == 3) {
            for (Map<String, Object> i : items) {
                if (num(i, "goodsId") == num(coupon, "goodsId")) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** The coupon taking most off, or null. */
    private static Map<String, Object> bestCoupon(Call c, Store.User u, List<Map<String, Object>> items, long price) {
        Map<String, Object> best = null;
        for (Map<String, Object> coupon : userCoupons(c, u)) {
            if (applies(c, coupon, items, price) && (best == null || num(coupon, "amount") > num(best, "amount"))) {
                best = coupon;
            }
        }
        return best;
    }

    private Object preOrder(Call c) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> items = lines(c, u);
        long price = total(items);
        Map<String, Object> coupon = bestCoupon(c, u, items, price);
        long off = coupon == null ? 0 : Math.min(num(coupon, "amount"), price);
        long points = pointsUsed(c, u, price - off);
        Map<String, Object> shop = J.map(
                "shopId", "1", "shopName", c.seed.obj("shopping").get("shopName").getAsString(),
                "autotrophy", true, "itemList", items, "price", price, "postage", 0,
                "couponAmount", 0, "memberAmount", 0, "preferentialAmount", off,
                "integral", points, "userCouponId", coupon == null ? null : String.valueOf(num(coupon, "id")));
        long usable = Math.min(u.integral, price - off);
        return J.map(
                "address", receiver(c, u),
                "integral", usable,
                "integralPrice", usable,
                "integralAmount", points,
                "useIntegral", points > 0,
                "salesPrice", price - off - points,
                "orderList", J.list(shop));
    }

    /** The coupon the request names (mapInfo), if it still applies. */
    private static Map<String, Object> namedCoupon(Call c, Store.User u, List<Map<String, Object>> items, long price) {
        JsonObject b = c.body();
        if (!b.has("mapInfo") || !b.get("mapInfo").isJsonArray()) {
            return null;
        }
        for (JsonElement e : b.getAsJsonArray("mapInfo")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("userCouponId") || m.get("userCouponId").isJsonNull()) {
                continue;
            }
            long id = m.get("userCouponId").getAsLong();
            for (Map<String, Object> coupon : userCoupons(c, u)) {
                if (num(coupon, "id") == id && applies(c, coupon, items, price)) {
                    return coupon;
                }
            }
        }
        return null;
    }

    private Object submitOrder(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> a = receiver(c, u);
        if (a == null) {
            throw ApiError.fail("请选择收货地址");
        }
        List<Map<String, Object>> items = lines(c, u);
        boolean free = c.path.contains("/free/");
        long price = free ? 0 : total(items);
        Map<String, Object> coupon = namedCoupon(c, u, items, price);
        long off = coupon == null ? 0 : Math.min(num(coupon, "amount"), price);
        long points = pointsUsed(c, u, price - off);
        if (coupon != null) {
            coupon.put("useStatus", 1);
        }
        String orderNo = "SO" + c.store.nextId();
        List<Object> goods = new ArrayList<>();
        List<Long> cartIds = new ArrayList<>();
        for (Map<String, Object> i : items) {
            goods.add(J.map("id", c.store.nextId(), "orderNo", orderNo, "goodsId", i.get("goodsId"),
                    "goodsSkuId", i.get("goodsSkuId"), "name", i.get("name"), "image", i.get("image"),
                    "specValues", i.get("specValues"), "salesPrice", i.get("salesPrice"),
                    "quantity", i.get("quantity"), "integral", 0));
            if (i.get("cartId") != null) {
                cartIds.add(num(i, "cartId"));
            }
        }
        long pay = price - off - points;
        Map<String, Object> order = J.map(
                "orderNo", orderNo, "userId", u.id, "status", free ? TO_SHIP : UNPAID,
                "createTime", System.currentTimeMillis(),
                "shopName", c.seed.obj("shopping").get("shopName").getAsString(),
                "autotrophy", true, "sellerId", 1,
                "salesPrice", pay, "totalPrice", yuan(price), "postage", 0,
                "integral", points, "couponAmount", 0, "memberAmount", 0, "preferentialAmount", off,
                "receiverName", a.get("name"), "receiverMobile", a.get("mobile"),
                "areaCode", a.get("areaCode"), "provinceName", a.get("provinceName"),
                "cityName", a.get("cityName"), "districtName", a.get("districtName"),
                "streetName", a.get("streetName"), "detail", a.get("detail"),
                "orderItemList", goods);
        orders(c, u).add(order);
        List<Map<String, Object>> cart = cart(c, u);
        synchronized (cart) {
            cart.removeIf(e -> cartIds.contains(num(e, "id")));
        }
        return J.map(
                "list", J.list(J.map("orderNo", orderNo, "orderName", ((Map<?, ?>) goods.get(0)).get("name"),
                        "price", String.valueOf(pay), "integral", points)),
                "paySerialNumber", c.store.nextId(), "payTime", free ? order.get("createTime") : 0L, "voList", new ArrayList<>());
    }

    // ---- orders

    /** The user's orders; the seed's shipped order is there from the start for its account. */
    static List<Map<String, Object>> orders(Call c, Store.User u) {
        return c.store.bag(u, "orders", () -> {
            JsonObject shipped = c.seed.obj("shopping").getAsJsonObject("shipped");
            List<Map<String, Object>> orders = new ArrayList<>();
            if (shipped != null && u.mobile.equals(shipped.get("mobile").getAsString())) {
                orders.add(J.GSON.fromJson(shipped.get("order"), Map.class));
            }
            return orders;
        });
    }

    /** The order as it stands now: an unpaid order the store holds as paid awaits shipment, its points taken. */
    static Map<String, Object> current(Call c, Map<String, Object> o) {
        if (num(o, "status") == UNPAID && c.store.isPaid((String) o.get("orderNo"))) {
            o.put("status", TO_SHIP);
            c.store.userById(num(o, "userId")).integral -= num(o, "integral");
        }
        return o;
    }

    private static Map<String, Object> order(Call c, Store.User u) {
        String no = c.param("orderNo", "");
        for (Map<String, Object> o : orders(c, u)) {
            if (no.equals(o.get("orderNo"))) {
                return current(c, o);
            }
        }
        throw ApiError.fail("订单不存在");
    }

    private Object orderList(Call c) {
        Store.User u = c.requireUser();
        int status = c.intParam("status", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> orders = orders(c, u);
        for (int i = orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = current(c, orders.get(i));
            if (status == 0 || num(o, "status") == status) {
                all.add(o);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize, "total", all.size());
    }

    private Object orderDetail(Call c) {
        return order(c, c.requireUser());
    }

    private Object move(Call c, int from, int to, String refusal) {
        Map<String, Object> o = order(c, c.requireUser());
        if (num(o, "status") != from) {
            throw ApiError.fail(refusal);
        }
        o.put("status", to);
        return null;
    }

    /** The parcel's destination, and its carrier and tracking records once shipped (none before). */
    @SuppressWarnings("unchecked")
    private Object logistics(Call c) {
        Store.User u = c.requireUser();
        String no = c.param("logisticsNo", "");
        for (Map<String, Object> o : orders(c, u)) {
            if (no.equals(o.get("orderNo"))) {
                Map<String, Object> m = J.map("number", no, "expName", "", "expPhone", "", "logo", "", "deliverystatus", 0,
                        "issign", "0", "list", new ArrayList<>(), "provinceName", o.get("provinceName"),
                        "cityName", o.get("cityName"), "districtName", o.get("districtName"),
                        "streetName", o.get("streetName"), "detail", o.get("detail"));
                m.putAll((Map<String, Object>) o.getOrDefault("logistics", J.map()));
                return m;
            }
        }
        throw ApiError.fail("物流信息不存在");
    }

    // ---- coupons

    /** The user's coupons: the seed's, handed out on first use. */
    private static List<Map<String, Object>> userCoupons(Call c, Store.User u) {
        List<Map<String, Object>> mine = c.store.list(u, "coupons");
        synchronized (mine) {
            if (mine.isEmpty()) {
                long now = System.currentTimeMillis();
                for (JsonElement e : c.seed.obj("shopping").getAsJsonArray("coupons")) {
                    JsonObject s = e.getAsJsonObject();
                    Map<String, Object> m = J.map("id", c.store.nextId(), "useStatus", 0,
                            "startTime", now, "endTime", now + s.get("days").getAsLong() * 86400000L);
                    for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                        if (!f.getKey().equals("days")) {
                            m.put(f.getKey(), J.GSON.fromJson(f.getValue(), Object.class));
                        }
                    }
                    mine.add(m);
                }
            }
        }
        return mine;
    }

    private Object coupons(Call c) {
        List<Map<String, Object>> mine = userCoupons(c, c.requireUser());
        int status = c.intParam("useStatus", -1);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Iterator<Map<String, Object>> it = mine.iterator(); it.hasNext(); ) {
            Map<String, Object> m = it.next();
            int s = (int) num(m, "useStatus");
            if (s == 0 && num(m, "endTime") < System.currentTimeMillis()) {
                s = 2;
            }
            if (status == -1 || s == status) {
                Map<String, Object> copy = J.map();
                copy.putAll(m);
                copy.put("useStatus", s);
                shown.add(copy);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("current", pageNum, "size", pageSize, "total", shown.size(),
                "pages", (shown.size() + pageSize - 1) / pageSize, "hitCount", false, "searchCount", true,
                "orders", new ArrayList<>(), "records", J.page(shown, pageNum, pageSize));
    }
}
