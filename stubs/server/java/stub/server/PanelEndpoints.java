// Stand-in for the app's server: the live room's panels (gift list, sending gifts, the free-gift backpack, gift records).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gifts come from the seed's "gifts". Each user holds a coin balance (bag "liveCoins", starting at
 * START_COINS); sending a gift spends its coinAmount and adds its exp to the user, raising the grade
 * by the seed's "levels". Free gifts sit in bag "liveFreeGifts" (gift id -> count, filled from the
 * seed gifts' "backpack"); sent gifts are kept in bag "liveGiftRecords", reports in "liveReports".
 */
final class PanelEndpoints implements Endpoints {
    /** Coins a user holds before any top-up. */
    static final int START_COINS = 1000;

    @Override
    public void register(Routes r) {
        // LiveApiService (annotated in the app)
        r.get("live/gift/listGift", this::listGift);
        r.post("live/gift/sendGift", c -> send(c, false));
        r.get("live/gift/listFreeGift", this::listFreeGift);
        r.post("live/gift/sendFreeGift", c -> send(c, true));
        r.get("live/gift/pageGiftRecord", this::records);
        // LiveRoomApiService: reports of a room, a user or a video, kept in the store's list "liveReports"
        r.post("live/inform/add", this::report);
        // a user with no real-name application kept (CentreEndpoints, list "certifyApplications")
        // is asked for one before a top-up and sees the certification row of the profile editor
        r.get("live/certify/config", c -> {
            Store.User u = c.requireUser();
            boolean uncertified = c.store.list(u, "certifyApplications").isEmpty();
            return J.map("recharge", uncertified, "video", uncertified, "anchor", CentreEndpoints.isAnchor(c, u));
        });
    }

    /** The coin balance of u, as a one-element array so it can be changed in place. */
    static int[] coins(Call c, Store.User u) {
        return c.store.bag(u, "liveCoins", () -> new int[]{START_COINS});
    }

    /** A new user's backpack holds the "backpack" count of each seed gift that has one. */
    static Map<Integer, Integer> freeGifts(Call c, Store.User u) {
        return c.store.bag(u, "liveFreeGifts", () -> {
            Map<Integer, Integer> bag = new java.util.LinkedHashMap<>();
            for (JsonElement e : c.seed.list("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("backpack")) {
                    bag.put(g.get("id").getAsInt(), g.get("backpack").getAsInt());
                }
            }
            return bag;
        });
    }

    private Object listGift(Call c) {
        Store.User u = c.requireUser();
        List<Object> gifts = new ArrayList<>();
        String image = "";
        for (JsonElement e : c.seed.list("gifts")) {
            JsonObject g = e.getAsJsonObject();
            gifts.add(J.tree(g));
            if (image.isEmpty()) {
                image = g.get("image").getAsString();
            }
        }
        return J.map("amount", String.valueOf(coins(c, u)[0]), "currentExp", u.exp,
                "currentGrade", u.grade, "upgradeExp", upgradeExp(c, u.grade), "giftList", gifts,
                "image", image, "knapsackRedPoint", !freeGifts(c, u).isEmpty());
    }

    private Object listFreeGift(Call c) {
        Store.User u = c.requireUser();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> f : freeGifts(c, u).entrySet()) {
            JsonObject g = gift(c, f.getKey());
            if (g == null || f.getValue() < 1) {
                continue;
            }
            list.add(J.map("id", f.getKey(), "freeGiftName", g.get("name").getAsString(),
                    "freeGiftImage", g.get("image").getAsString(), "freeGiftNum", f.getValue(),
                    "exp", g.get("exp").getAsInt(), "sort", g.get("sort").getAsInt(),
                    "comboFlag", g.get("combo").getAsBoolean() ? 1 : 0, "activityFlag", 0, "countDown", ""));
        }
        return list;
    }

    private Object send(Call c, boolean free) {
        Store.User u = c.requireUser();
        int giftId = c.intParam("giftId", 0);
        if (giftId == 0) {
            giftId = c.intParam("id", 0);
        }
        JsonObject g = gift(c, giftId);
        if (g == null) {
            throw ApiError.fail("礼物不存在");
        }
        int[] balance = coins(c, u);
        if (free) {
            Map<Integer, Integer> bag = freeGifts(c, u);
            Integer n = bag.get(giftId);
            if (n == null || n < 1) {
                throw ApiError.fail("礼物数量不足");
            }
            bag.put(giftId, n - 1);
        } else {
            int price = Integer.parseInt(g.get("coinAmount").getAsString());
            if (balance[0] < price) {
                throw ApiError.fail("云币余额不足");
            }
            balance[0] -= price;
        }
        int oldGrade = u.grade;
        u.exp += g.get("exp").getAsInt();
        int up;
        while ((up = upgradeExp(c, u.grade)) > 0 && u.exp >= up && hasLevel(c, u.grade + 1)) {
            u.grade++;
        }
        String recordId = c.param("giftRecordId", "");
        if (recordId.isEmpty()) {
            recordId = String.valueOf(System.nanoTime());
        }
        c.store.list(u, "liveGiftRecords").add(J.map("giftRecordId", recordId, "giftId", giftId,
                "giftName", g.get("name").getAsString(), "giftImage", g.get("image").getAsString(),
                "giftNumber", 1, "anchorName", anchorName(c, c.param("anchorUserId", "")),
                "liveRecordId", c.param("liveRecordId", ""), "createTime", System.currentTimeMillis()));
        return J.map("amount", String.valueOf(balance[0]), "currentExp", u.exp, "currentGrade", u.grade,
                "upgradeExp", upgradeExp(c, u.grade), "upgrade", u.grade > oldGrade ? 1 : 0,
                "giftRecordId", recordId);
    }

    private Object records(Call c) {
        Store.User u = c.requireUser();
        List<Object> all = new ArrayList<>(c.store.list(u, "liveGiftRecords"));
        java.util.Collections.reverse(all);
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("total", all.size(), "current", pageNum,
                "pages", (all.size() + pageSize - 1) / pageSize, "records", J.page(all, pageNum, pageSize));
    }

    /** The nickname of the anchor with that user id, or "" when unknown. */
    private static String anchorName(Call c, String anchorUserId) {
        for (Store.User a : c.store.users.values()) {
            if (String.valueOf(a.id).equals(anchorUserId)) {
                return a.nickname == null ? "" : a.nickname;
            }
        }
        return "";
    }

    private Object report(Call c) {
        Store.User u = c.requireUser();
        String reason = c.param("reason", "");
        if (reason.isEmpty()) {
            throw ApiError.fail("请选择举报原因");
        }
        c.store.list(u, "liveReports").add(J.map("reason", reason, "remark", c.param("remark", ""),
                "type", c.intParam("type", 0), "targetId", c.param("targetId", ""),
                "liveRecordId", c.param("liveRecordId", ""), "createTime", J.now()));
        return null;
    }

    private static JsonObject gift(Call c, int id) {
        for (JsonElement e : c.seed.list("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsInt() == id) {
                return g;
            }
        }
        return null;
    }

    private static int upgradeExp(Call c, int grade) {
        for (JsonElement e : c.seed.list("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("grade").getAsInt() == grade) {
                return l.get("upgradeExp").getAsInt();
            }
        }
        return 0;
    }

    private static boolean hasLevel(Call c, int grade) {
        return upgradeExp(c, grade) > 0;
    }
}
