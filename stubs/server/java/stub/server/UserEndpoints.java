// Stand-in for the app's server: the user centre's calls (Me tab, profile, passwords, addresses, favourites, red packets, sales, profits, invites, level, invoices).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Every call here needs a signed-in user (else LOGIN_REQUIRED), except the area tree and the
 * SKU list. Per-user lists live in the store's bags: "addresses", "favourites", "redPacket",
 * "invoices", "sales"; other parts may read them (e.g. isFavourite for the goods detail, address(...)
 * for orders).
 */
final class UserEndpoints implements Endpoints {
    /** Red packet paid for one sign-in, in cents. */
    static final int SIGN_IN_AMOUNT = 50;

    @Override
    public void register(Routes r) {
        // UserService / UserApi (annotated in the app)
        r.get("user/home/data", c -> userInfo(c, c.requireUser()));
        r.post("user/edit", this::edit);
        r.get("user/hasPassword", c -> J.map("hasPassword", c.requireUser().password != null));
        r.post("user/modifyPassword", this::modifyPassword);
        r.post("user/setupPassword", this::setupPassword);
        r.any("shop/customerService/info", c -> c.seed.obj("customerService"));
        r.get("user/getUserGradePrivilege", this::grade);
        r.post("user/logout", this::logout);
        r.get("user/poster", this::poster);
        r.get("user/logoutAccountCheck", c -> {
            c.requireUser();
            return J.map("deletable", true);
        });
        // AddressApi (no paths in the app's copy)
        r.get("user/address/list", this::addressList);
        r.post("user/address/add", c -> saveAddress(c, false));
        r.post("user/address/edit", c -> saveAddress(c, true));
        r.post("user/address/delete", this::deleteAddress);
        r.get("basic/area/list", this::areas);
        // favourites: GoodsApi.onCollection toggles; ShoppingService lists and deletes
        r.post("goods/favorite/add", this::toggleFavourite);
        r.get("goods/favorite/list", this::favourites);
        r.post("goods/favorite/delete", this::deleteFavourites);
        r.get("goods/goodsSku/list", this::skuList);
        // RedPacketApi
        r.get("user/redPacket/home", this::redPacketHome);
        r.post("user/redPacket/sign", this::redPacketSign);
        r.get("user/redPacket/list", this::redPacketList);
        // sales centre, profits, invites (SalesService, ProfitService, ProfitApi)
        r.get("user/sales/center", this::salesCenter);
        r.get("user/sales/statistics", c -> statistics(sales(c, c.requireUser()), c.intParam("type", 0)));
        r.get("user/profit/list", this::profitList);
        r.get("user/profit/details", this::profitDetails);
        r.get("user/invite/success", c -> invites(c, false));
        r.get("user/invite/day", c -> invites(c, true));
        // InvoiceApi (annotated, with a leading '/')
        r.get("goods/course/detail", this::courseDetail);
        r.post("payment/openInvoice", this::applyInvoice);
        r.get("payment/viewInvoice", this::viewInvoice);
    }

    // ---- user info

    /** The UserInfoResponse of u (user/info and the Me tab's user/home/data). */
    static Map<String, Object> userInfo(Call c, Store.User u) {
        List<Map<String, Object>> tags = c.store.list(u, "liveTags");
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : c.seed.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(J.map("name", str(b, "name"), "image", str(b, "image"),
                    "linkType", str(b, "linkType"), "link", str(b, "link")));
        }
        return J.map(
                "id", u.id,
                "userId", u.id,
                "mobile", u.mobile,
                "nickname", u.nickname,
                "headImage", u.headImage,
                "introduce", u.introduce,
                "integral", u.integral,
                "grade", u.grade,
                "certify", c.store.list(u, "certifyApplications").isEmpty() ? 0 : 1,
                "vip", false,
                "anchor", CentreEndpoints.isAnchor(c, u),
                "redPacketShow", true,
                "courseShow", true,
                "addressCount", c.store.list(u, "addresses").size(),
                "goodsFavoriteCount", c.store.list(u, "favourites").size(),
                "couponCount", c.store.list(u, "coupons").size(),
                "messageCount", c.store.list(u, "messages.system.unread").size()
                        + c.store.list(u, "messages.user.unread").size(),
                "subscribeCount", c.store.list(u, "follows").size(),
                "fansCount", VideoEndpoints.fans(c, u.id),
                "banners", banners,
                // the live tags the user saved (live/tag/edit); the stand-in applies them at once, so
                // the tag state is 0 (none chosen) or 3 (chosen, neither under review (1) nor refused (2))
                "tags", tags,
                "tag", tags.isEmpty() ? 0 : 3);
    }

    private Object edit(Call c) {
        Store.User u = c.requireUser();
        String nickname = c.param("nickname");
        String headImage = c.param("headImage");
        String introduce = c.param("introduce");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) {
                throw ApiError.fail("昵称不能为空");
            }
            u.nickname = nickname.trim();
        }
        if (headImage != null) {
            u.headImage = headImage;
        }
        if (introduce != null) {
            u.introduce = introduce;
        }
        return null;
    }

    /**
     * The invite poster as a PNG data URI: a plain card with the QR code of the user's invite
     * page.
     */
    private Object poster(Call c) {
        Store.User u = c.requireUser();
        String link = "http://h5.app.example/#/branquetInvitation?inviterId=" + u.id;
        BufferedImage image = new BufferedImage(300, 420, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 420; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, 0xFF7700);
            }
        }
        try {
            // one module a whole number of pixels wide, on a white square with its quiet zone
            BitMatrix qr = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 200 / qr.getWidth();
            for (int y = 0; y < qr.getHeight() * scale; y++) {
                for (int x = 0; x < qr.getWidth() * scale; x++) {
                    image.setRGB(50 + x, 170 + y, qr.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return J.map("poster", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object modifyPassword(Call c) {
        Store.User u = c.requireUser();
        String password = c.param("password", "");
        if (u.password == null) {
            throw ApiError.fail("尚未设置密码");
        }
        if (!u.password.equals(c.param("oldPassword", ""))) {
            throw ApiError.fail("原密码错误");
        }
        if (password.isEmpty()) {
            throw ApiError.fail("请输入新密码");
        }
        u.password = password;
        return null;
    }

    private Object setupPassword(Call c) {
        Store.User u = c.requireUser();
        String password = c.param("password", "");
        if (u.password != null) {
            throw ApiError.fail("已设置过密码");
        }
        if (password.isEmpty()) {
            throw ApiError.fail("请输入密码");
        }
        u.password = password;
        return null;
    }

    private Object grade(Call c) {
        Store.User u = c.requireUser();
        int upgradeExp = 0;
        for (JsonElement e : c.seed.list("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("grade").getAsInt() == u.grade) {
                upgradeExp = l.get("upgradeExp").getAsInt();
            }
        }
        return J.map("currentGrade", u.grade, "currentExp", u.exp, "upgradeExp", upgradeExp,
                "gradePrivilegeList", c.seed.list("gradePrivileges"));
    }

    private Object logout(Call c) {
        c.store.revokeToken(c.token);
        c.clearToken();
        return null;
    }

    // ---- addresses

    private Object addressList(Call c) {
        Store.User u = c.requireUser();
        return J.map("list", c.store.list(u, "addresses"));
    }

    /** The address id of u, or null. */
    static Map<String, Object> address(Store store, Store.User u, long id) {
        for (Map<String, Object> a : store.list(u, "addresses")) {
            if (((Number) a.get("id")).longValue() == id) {
                return a;
            }
        }
        return null;
    }

    private Object saveAddress(Call c, boolean edit) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> list = c.store.list(u, "addresses");
        Map<String, Object> a;
        if (edit) {
            a = address(c.store, u, c.longParam("id", -1));
            if (a == null) {
                throw ApiError.fail("地址不存在");
            }
        } else {
            a = J.map("id", c.store.nextId(), "userId", u.id);
        }
        String name = c.param("name", "");
        String mobile = c.param("mobile", "");
        String detail = c.param("detail", "");
        if (name.isEmpty() || mobile.isEmpty() || detail.isEmpty()) {
            throw ApiError.fail("请填写完整的收货信息");
        }
        long areaCode = c.longParam("areaCode", 0);
        String[] names = areaNames(c.seed, areaCode);
        if (names == null) {
            throw ApiError.fail("请选择所在地区");
        }
        boolean isDefault = c.boolParam("isDefault", list.isEmpty());
        if (isDefault) {
            for (Map<String, Object> other : list) {
                other.put("isDefault", false);
            }
        }
        a.put("name", name);
        a.put("mobile", mobile);
        a.put("detail", detail);
        a.put("areaCode", areaCode);
        a.put("provinceName", names[0]);
        a.put("cityName", names[1]);
        a.put("districtName", names[2]);
        a.put("streetName", names[3]);
        a.put("isDefault", isDefault);
        a.put("updateTime", System.currentTimeMillis());
        if (!edit) {
            list.add(a);
        }
        return null;
    }

    private Object deleteAddress(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> a = address(c.store, u, c.longParam("addressId", c.longParam("id", -1)));
        if (a == null) {
            throw ApiError.fail("地址不存在");
        }
        List<Map<String, Object>> list = c.store.list(u, "addresses");
        list.remove(a);
        if (Boolean.TRUE.equals(a.get("isDefault")) && !list.isEmpty()) {
            list.get(0).put("isDefault", true);
        }
        return null;
    }

    /** province, city, district, street names for an area code (missing levels are ""), or null. */
    private static String[] areaNames(Seed seed, long code) {
        String[] names = {"", "", "", ""};
        JsonObject area = seed.find("areas", "code", String.valueOf(code));
        if (area == null) {
            return null;
        }
        while (area != null) {
            int level = area.get("level").getAsInt();
            if (level >= 0 && level <= 3) {
                names[level] = area.get("name").getAsString();
            }
            long parent = area.get("parentCode").getAsLong();
            area = parent == 0 ? null : seed.find("areas", "code", String.valueOf(parent));
        }
        return names;
    }

    /** The children of area "code" (0 = provinces); null when it has none (the last level). */
    private Object areas(Call c) {
        long code = c.longParam("code", 0);
        JsonArray children = new JsonArray();
        for (JsonElement e : c.seed.list("areas")) {
            if (e.getAsJsonObject().get("parentCode").getAsLong() == code) {
                children.add(e);
            }
        }
        return children.size() == 0 ? null : children;
    }

    // ---- favourites

    /** True when u keeps goodsId among the favourites (for the goods detail's "favorite"). */
    static boolean isFavourite(Store store, Store.User u, long goodsId) {
        if (u == null) {
            return false;
        }
        for (Map<String, Object> f : store.list(u, "favourites")) {
            if (((Number) f.get("goodsId")).longValue() == goodsId) {
                return true;
            }
        }
        return false;
    }

    private Object toggleFavourite(Call c) {
        Store.User u = c.requireUser();
        long goodsId = c.longParam("goodsId", -1);
        if (c.seed.find("goods", "id", String.valueOf(goodsId)) == null) {
            throw ApiError.fail("商品不存在");
        }
        List<Map<String, Object>> list = c.store.list(u, "favourites");
        if (!list.removeIf(f -> ((Number) f.get("goodsId")).longValue() == goodsId)) {
            list.add(0, J.map("id", c.store.nextId(), "goodsId", goodsId, "createTime", J.now()));
        }
        return null;
    }

    private Object favourites(Call c) {
        Store.User u = c.requireUser();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : c.store.list(u, "favourites")) {
            long goodsId = ((Number) f.get("goodsId")).longValue();
            JsonObject g = c.seed.find("goods", "id", String.valueOf(goodsId));
            if (g == null) {
                continue;
            }
            JsonArray images = g.getAsJsonArray("images");
            out.add(J.map(
                    "id", f.get("id"),
                    "goodsId", goodsId,
                    "name", str(g, "name"),
                    "image", images != null && images.size() > 0 ? images.get(0).getAsString() : "",
                    "salesPrice", str(g, "salesPrice"),
                    "status", g.has("salableProduct") && !g.get("salableProduct").getAsBoolean() ? 0 : 1,
                    "freePostage", g.has("postageType") && g.get("postageType").getAsInt() == 0,
                    "createTime", f.get("createTime")));
        }
        return J.map("list", out);
    }

    private Object deleteFavourites(Call c) {
        Store.User u = c.requireUser();
        JsonElement ids = c.body().get("ids");
        List<Long> remove = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                remove.add(e.getAsLong());
            }
        } else if (c.param("ids") != null) {
            for (String s : c.param("ids").split(",")) {
                remove.add(Long.parseLong(s.trim()));
            }
        }
        c.store.list(u, "favourites").removeIf(f -> remove.contains(((Number) f.get("id")).longValue()));
        return favourites(c);
    }

    private Object skuList(Call c) {
        JsonObject g = c.seed.find("goods", "id", c.param("goodsId", ""));
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        return J.map("list", g.get("goodsSkus"));
    }

    // ---- red packets

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Map<String, Object> packet(Call c, Store.User u) {
        return c.store.bag(u, "redPacket", () -> J.map("amount", 0, "lastSign", ""));
    }

    static int redPacketAmount(Call c, Store.User u) {
        return ((Number) packet(c, u).get("amount")).intValue();
    }

    /** A withdrawal of the red packet (businessType 7): leaves it left and lists the amount as 提现. */
    static void withdrawRedPacket(Call c, Store.User u, int amount, int left, long now) {
        packet(c, u).put("amount", left);
        long id = c.store.nextId();
        c.store.list(u, "redPacket.records").add(0, J.map("redPacketRecordId", id, "userId", u.id,
                "amount", amount, "afterAmount", left, "businessType", 3, "type", 2, "stage", 1, "status", 1,
                "withdrawStatus", 0, "withdrawType", 0, "remark", "提现", "serialNumber", "RP" + id,
                "createTime", String.valueOf(now)));
    }

    private Object redPacketHome(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> p = packet(c, u);
        List<Map<String, Object>> records = c.store.list(u, "redPacket.records");
        return J.map(
                "amount", p.get("amount"),
                "sign", today().equals(p.get("lastSign")),
                "inviteFinish", false,
                "liveFinish", false,
                "vip", false,
                "memberUrl", str(c.seed.obj("user"), "memberUrl"),
                "records", J.page(records, 1, 10));
    }

    private Object redPacketSign(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> p = packet(c, u);
        if (today().equals(p.get("lastSign"))) {
            throw ApiError.fail("今天已经签到过了");
        }
        int before = ((Number) p.get("amount")).intValue();
        int after = before + SIGN_IN_AMOUNT;
        p.put("amount", after);
        p.put("lastSign", today());
        long id = c.store.nextId();
        c.store.list(u, "redPacket.records").add(0, J.map(
                "redPacketRecordId", id,
                "userId", u.id,
                "amount", SIGN_IN_AMOUNT,
                "afterAmount", after,
                "businessType", 1,
                "type", 1,
                "stage", 1,
                "status", 1,
                "withdrawStatus", 0,
                "withdrawType", 0,
                "remark", "签到红包",
                "serialNumber", "RP" + id,
                // the records screen reads the time as milliseconds
                "createTime", String.valueOf(System.currentTimeMillis())));
        return null;
    }

    private Object redPacketList(Call c) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> records = c.store.list(u, "redPacket.records");
        int size = Math.max(1, c.intParam("pageSize", 10));
        return J.map("datas", J.page(records, c.intParam("pageNum", 1), size),
                "pages", (records.size() + size - 1) / size);
    }

    // ---- sales, profits, invites

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The user's sales records: lists "orders", "invites" and "profits" (newest first, each with
     * its id and createTime in milliseconds) and "waitAmount", started from seed "user.sales" for
     * the account of its mobile and empty for any other.
     */
    private static Map<String, Object> sales(Call c, Store.User u) {
        return c.store.bag(u, "sales", () -> {
            JsonObject seed = c.seed.obj("user").getAsJsonObject("sales");
            boolean seeded = seed != null && u.mobile.equals(str(seed, "mobile"));
            Map<String, Object> s = J.map("waitAmount", seeded ? seed.get("waitAmount").getAsLong() : 0L);
            for (String key : new String[]{"orders", "invites", "profits"}) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement e : seeded ? seed.getAsJsonArray(key) : new JsonArray()) {
                    Map<String, Object> r = J.map("id", c.store.nextId());
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        JsonPrimitive v = f.getValue().getAsJsonPrimitive();
                        r.put(f.getKey(), v.isNumber() ? (Object) v.getAsLong() : v.getAsString());
                    }
                    r.put("createTime", System.currentTimeMillis() - (Long) r.remove("daysAgo") * DAY);
                    list.add(r);
                }
                s.put(key, list);
            }
            return s;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(Map<String, Object> sales, String key) {
        return (List<Map<String, Object>>) sales.get(key);
    }

    private static long num(Map<String, Object> r, String key) {
        return ((Number) r.get(key)).longValue();
    }

    /** Whole days from a record's date to today (0 = today). */
    private static long daysAgo(Map<String, Object> r) {
        LocalDate day = Instant.ofEpochMilli(num(r, "createTime")).atZone(ZoneId.systemDefault()).toLocalDate();
        return ChronoUnit.DAYS.between(day, LocalDate.now());
    }

    /** Orders, their amount and invites of a tab: type 0 today, 1 yesterday, 7 and 30 the last days. */
    private static Map<String, Object> statistics(Map<String, Object> sales, int type) {
        int orders = 0;
        long amount = 0;
        for (Map<String, Object> o : records(sales, "orders")) {
            if (type <= 1 ? daysAgo(o) == type : daysAgo(o) < type) {
                orders++;
                amount += num(o, "amount");
            }
        }
        int invites = 0;
        for (Map<String, Object> i : records(sales, "invites")) {
            if (type <= 1 ? daysAgo(i) == type : daysAgo(i) < type) {
                invites++;
            }
        }
        return J.map("orderCount", orders, "inviteCount", invites, "amount", amount);
    }

    private Object salesCenter(Call c) {
        Map<String, Object> s = sales(c, c.requireUser());
        long income = 0;
        long expense = 0;
        for (Map<String, Object> p : records(s, "profits")) {
            if (num(p, "flowType") == 1) {
                income += num(p, "amount");
            } else {
                expense += num(p, "amount");
            }
        }
        return J.map(
                "info", J.map("orderCount", records(s, "orders").size(), "accumulativeAmount", income,
                        "inviteCount", records(s, "invites").size(), "amount", income - expense, "waitAmount", s.get("waitAmount")),
                "salesStatistics", statistics(s, 0));
    }

    /** The profit records of a tab (flowType 0 all, 1 income, 2 expense), each with the balance before and after it. */
    private Object profitList(Call c) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> profits = records(sales(c, u), "profits");
        int flowType = c.intParam("flowType", 0);
        List<Object> out = new ArrayList<>();
        long balance = 0;
        for (int i = profits.size() - 1; i >= 0; i--) {
            Map<String, Object> p = profits.get(i);
            long before = balance;
            balance += num(p, "flowType") == 1 ? num(p, "amount") : -num(p, "amount");
            if (flowType == 0 || flowType == num(p, "flowType")) {
                out.add(0, J.map("memberAccountRecordId", p.get("id"), "userId", String.valueOf(u.id),
                        "flowType", p.get("flowType"), "businessType", p.get("businessType"), "amount", p.get("amount"),
                        "beforeAmount", before, "afterAmount", balance, "createTime", p.get("createTime"),
                        "remark", "", "serialNumber", "SY" + p.get("id")));
            }
        }
        return page(c, out);
    }

    /** The income from one invitee (userId); the details name member, shopping and top-up profits and red packets by their own codes. */
    private Object profitDetails(Call c) {
        Store.User u = c.requireUser();
        long from = c.longParam("userId", -1);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : records(sales(c, u), "profits")) {
            if (num(p, "flowType") == 1 && num(p, "contributorUserId") == from) {
                long type = num(p, "businessType");
                out.add(J.map("profitId", p.get("id"), "beneficiaryUserId", u.id, "contributorUserId", from,
                        "profitAmount", p.get("amount"), "businessType", type == 9 ? 1 : (type + 1) / 2,
                        "recommendMethod", type % 2 == 1 ? 1 : 2, "createTime", p.get("createTime")));
            }
        }
        return page(c, out);
    }

    /** The user's invitees (only today's for the daily list), each with the income it brought. */
    private Object invites(Call c, boolean today) {
        Map<String, Object> s = sales(c, c.requireUser());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> i : records(s, "invites")) {
            if (today && daysAgo(i) != 0) {
                continue;
            }
            long amount = 0;
            for (Map<String, Object> p : records(s, "profits")) {
                if (num(p, "flowType") == 1 && num(p, "contributorUserId") == num(i, "userId")) {
                    amount += num(p, "amount");
                }
            }
            out.add(J.map("userId", String.valueOf(i.get("userId")), "mobile", i.get("mobile"), "headImage", i.get("headImage"),
                    "memberFlag", i.get("memberFlag"), "amount", amount, "createTime", i.get("createTime")));
        }
        return page(c, out);
    }

    /** One page in the paged shape the app reads (current, pages, records, size, total). */
    private static Object page(Call c, List<Object> all) {
        int pageNum = c.intParam("pageNum", 1);
        int size = Math.max(1, c.intParam("pageSize", 10));
        return J.map("current", pageNum, "pages", (all.size() + size - 1) / size, "size", size,
                "total", all.size(), "hitCount", false, "searchCount", true, "records", J.page(all, pageNum, size));
    }

    // ---- invoices for bought courses

    private Object courseDetail(Call c) {
        Store.User u = c.requireUser();
        JsonObject course = c.seed.find("courses", "courseId", c.param("courseId", ""));
        if (course == null) {
            throw ApiError.fail("课程不存在");
        }
        String serial = "K" + course.get("courseId").getAsString() + u.id;
        Map<String, Object> invoice = invoices(c, u).get(serial);
        return J.map(
                "courseId", course.get("courseId").getAsInt(),
                "image", str(course, "image"),
                "headUrl", str(course, "headUrl"),
                "price", course.get("price").getAsLong(),
                "serialNumber", serial,
                "orderNo", serial,
                "status", invoice == null ? 0 : ((Number) invoice.get("status")).intValue());
    }

    private static Map<String, Map<String, Object>> invoices(Call c, Store.User u) {
        return c.store.bag(u, "invoices", java.util.LinkedHashMap::new);
    }

    private Object applyInvoice(Call c) {
        Store.User u = c.requireUser();
        String orderNo = c.param("orderNo", "");
        if (orderNo.isEmpty()) {
            throw ApiError.fail("订单号不能为空");
        }
        String buyerName = c.param("buyerName", "");
        if (buyerName.isEmpty()) {
            throw ApiError.fail("请填写发票抬头");
        }
        if (invoices(c, u).containsKey(orderNo)) {
            throw ApiError.fail("该订单已申请开票");
        }
        String content = c.param("content", "1");
        Map<String, Object> inv = J.map(
                "orderNo", orderNo,
                // 1 = being issued; 2 (issued, with images) is the operator's step
                "status", 1,
                "invoiceSerialNum", "FP" + c.store.nextId(),
                "price", (long) Double.parseDouble(c.param("price", "0")),
                "content", content.matches("\\d+") ? Integer.parseInt(content) : 1,
                "invoiceTime", System.currentTimeMillis(),
                "buyerName", buyerName,
                "buyerTaxNum", c.param("buyerTaxNum", ""),
                "buyerAddress", c.param("buyerAddress", ""),
                "buyerTel", c.param("buyerTel", ""),
                "buyerBankName", c.param("buyerBankName", ""),
                "buyerAccount", c.param("buyerAccount", ""),
                "type", c.intParam("type", 1),
                "courseId", c.param("courseId", ""),
                "failCause", "",
                "code", "",
                "describe", "",
                "result", "",
                "imgUrls", "");
        invoices(c, u).put(orderNo, inv);
        return inv;
    }

    private Object viewInvoice(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> inv = invoices(c, u).get(c.param("orderNo", ""));
        if (inv == null) {
            throw ApiError.fail("没有该订单的发票");
        }
        return inv;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
