// Stand-in for the app's server: a live room's goods and the goods put up on screen, the contribution, today and PK rankings, the room tasks, and the answers to link-mic and PK invitations.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A room's goods are the seed goods its "goodsIds" name (prices in cents); putting one up on
 * screen marks it with status 1. Coins count from the gift records PanelEndpoints keeps in each
 * user's list "liveGiftRecords": the contribution ranking of a live record sums the coins of the
 * gifts sent in it, today's coin ranking those sent today. Cloud and PK rankings and the tasks
 * come from the seed's "ranks". Answers to invitations are kept in each user's list
 * "linkMicAnswers".
 */
final class RanksEndpoints implements Endpoints {
    /** goodsId -> status set through live/showGoods (1 on screen). */
    private final Map<Long, Integer> shownGoods = new ConcurrentHashMap<>();

    @Override
    public void register(Routes r) {
        r.get("live/getLiveRecordGoodsList", this::recordGoods);
        r.post("live/showGoods", this::showGoods);
        r.get("live/gift/rankingList", this::giftRanking);
        r.get("live/rankingList/listCoinRankingList", this::coinRanking);
        r.get("live/rankingList/listCloudRankingList", this::cloudRanking);
        r.get("live/pk/listPkRankingList", c -> ranks(c).has("pk") && ranks(c).getAsJsonObject("pk").has(c.param("pkId", ""))
                ? J.tree(ranks(c).getAsJsonObject("pk").get(c.param("pkId", ""))) : new ArrayList<>());
        r.get("live/mission/detail", c -> {
            c.requireUser();
            return J.map("list", J.tree(ranks(c).has("missions") ? ranks(c).get("missions") : new ArrayList<>()));
        });
        r.post("live/lianmai/accept", c -> answer(c, "accept"));
        r.post("live/lianmai/refuse", c -> answer(c, "refuse"));
        r.post("live/lianmai/invite", c -> answer(c, "invite"));
        r.post("live/pk/acceptPlayKilling", c -> answer(c, "acceptPK"));
        r.post("live/pk/refusePlayKilling", c -> answer(c, "refusePK"));
    }

    private static JsonObject ranks(Call c) {
        return c.seed.obj("ranks");
    }

    private Object recordGoods(Call c) {
        JsonObject room = c.seed.find("liveRooms", "liveRecordId", c.param("liveRecordId", ""));
        List<Object> list = new ArrayList<>();
        if (room == null || !room.has("goodsIds")) {
            return list;
        }
        for (JsonElement id : room.getAsJsonArray("goodsIds")) {
            JsonObject g = c.seed.find("goods", "id", id.getAsString());
            if (g == null) {
                continue;
            }
            List<Object> skus = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("goodsSkus")) {
                JsonObject s = e.getAsJsonObject();
                skus.add(J.map("id", s.get("id").getAsInt(), "goodsId", s.get("goodsId").getAsInt(),
                        "specValues", s.get("specValues").getAsString(), "stock", s.get("stock").getAsInt(),
                        "salesPrice", cents(s.get("salesPrice").getAsString())));
            }
            long goodsId = g.get("id").getAsLong();
            list.add(J.map("goodsId", goodsId, "name", g.get("name").getAsString(),
                    "image", g.getAsJsonArray("images").get(0).getAsString(),
                    "price", cents(g.get("price").getAsString()), "salesPrice", cents(g.get("salesPrice").getAsString()),
                    "status", shownGoods.getOrDefault(goodsId, 0), "showTime", 0, "skuList", skus));
        }
        return list;
    }

    private static int cents(String yuan) {
        return Math.round(Float.parseFloat(yuan) * 100);
    }

    private Object showGoods(Call c) {
        c.requireUser();
        long goodsId = c.longParam("goodsId", 0);
        if (c.seed.find("goods", "id", String.valueOf(goodsId)) == null) {
            throw ApiError.fail("商品不存在");
        }
        shownGoods.put(goodsId, c.intParam("status", 1));
        return null;
    }

    /** Coins of the gifts each user sent, counting the records that pass the filter; highest first. */
    private static List<Map.Entry<Store.User, Integer>> coinsSent(Call c, java.util.function.Predicate<Map<String, Object>> filter) {
        Map<Store.User, Integer> sums = new LinkedHashMap<>();
        for (Store.User u : c.store.users.values()) {
            int sum = 0;
            for (Map<String, Object> rec : c.store.list(u, "liveGiftRecords")) {
                if (filter.test(rec)) {
                    JsonObject g = c.seed.find("gifts", "id", String.valueOf(rec.get("giftId")));
                    sum += g == null ? 0 : Integer.parseInt(g.get("coinAmount").getAsString());
                }
            }
            if (sum > 0) {
                sums.put(u, sum);
            }
        }
        List<Map.Entry<Store.User, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private static Map<String, Object> row(Store.User u, String amountField, int amount) {
        return J.map("userId", u.id, "userNickname", u.nickname == null ? "" : u.nickname,
                "userImage", u.headImage, "grade", u.grade, "vip", false, amountField, amount);
    }

    private Object giftRanking(Call c) {
        Store.User me = c.requireUser();
        String record = c.param("liveRecordId", "");
        List<Object> rows = new ArrayList<>();
        int sort = 0;
        int mine = 0;
        int total = 0;
        for (Map.Entry<Store.User, Integer> e : coinsSent(c, rec -> record.equals(String.valueOf(rec.get("liveRecordId"))))) {
            if (rows.size() < 100) {
                rows.add(row(e.getKey(), "yunCoin", e.getValue()));
                if (e.getKey() == me) {
                    sort = rows.size();
                }
            }
            if (e.getKey() == me) {
                mine = e.getValue();
            }
            total += e.getValue();
        }
        return J.map("yunCoinTotal", total, "giftRankingLists", rows, "oneself", J.map("sort", sort,
                "userId", me.id, "userNickname", me.nickname == null ? "" : me.nickname, "userImage", me.headImage,
                "yunCoin", mine));
    }

    private Object coinRanking(Call c) {
        Store.User me = c.requireUser();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long start = midnight.getTimeInMillis();
        List<Object> rows = new ArrayList<>();
        int onList = 0;
        int mine = 0;
        for (Map.Entry<Store.User, Integer> e : coinsSent(c, rec -> rec.get("createTime") instanceof Long && (Long) rec.get("createTime") >= start)) {
            rows.add(row(e.getKey(), "yunCoin", e.getValue()));
            if (e.getKey() == me) {
                onList = rows.size();
                mine = e.getValue();
            }
        }
        return J.map("coin", mine, "coinRanking", rows, "countDown", start + 24L * 3600 * 1000 - System.currentTimeMillis(),
                "flag", 0, "getOnTheList", onList);
    }

    private Object cloudRanking(Call c) {
        c.requireUser();
        Calendar now = Calendar.getInstance();
        long left = ((24 - now.get(Calendar.HOUR_OF_DAY)) * 3600L - now.get(Calendar.MINUTE) * 60L - now.get(Calendar.SECOND)) * 1000;
        return J.map("cloud", 0, "cloudRanking", J.tree(ranks(c).has("cloudRanking") ? ranks(c).get("cloudRanking") : new ArrayList<>()),
                "countDown", (int) left, "flag", 0, "getOnTheList", 0);
    }

    private Object answer(Call c, String kind) {
        Store.User u = c.requireUser();
        c.store.list(u, "linkMicAnswers").add(J.map("kind", kind, "targetId", c.param("targetId", ""),
                "pkId", c.param("pkId", ""), "customType", c.intParam("customType", 0), "createTime", J.now()));
        return "accept".equals(kind) ? J.map("mixStreamAddr", "", "mixStreamSessionId", "") : null;
    }
}
