// Stand-in for the app's server: the anchor's own data: goods picked for the live, the room's name and cover, the anchor application.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods an anchor sells are the seed's "anchor"."goods" of its mobile (shopNum counts them); the
 * seed goods picked for the live are kept in the user's bag "anchorGoods".
 * The room's name and cover are in the bag "anchorRoom", the application in "anchorApply", the
 * anchor's tags in "liveTags" and past lives in "liveRecords". A
 * user's invite code is the user id written with six digits.
 */
final class AnchorEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/pageGoods", this::pageGoods);
        r.post("live/saveAnchorGoods", c -> {
            List<Long> goods = goods(c, c.requireUser());
            for (Long id : ids(c)) {
                if (!goods.contains(id)) {
                    goods.add(id);
                }
            }
            return null;
        });
        r.post("live/modifyAnchorGoods", c -> {
            List<Long> goods = goods(c, c.requireUser());
            goods.clear();
            goods.addAll(ids(c));
            return null;
        });
        r.post("live/getGoodsList", c -> {
            c.requireUser();
            List<Object> out = new ArrayList<>();
            for (Long id : ids(c)) {
                JsonObject g = c.seed.find("goods", "id", String.valueOf(id));
                if (g != null) {
                    out.add(J.map("goodsId", id, "name", g.get("name").getAsString(),
                            "image", g.getAsJsonArray("images").get(0).getAsString(), "salesPrice", cents(g, "salesPrice")));
                }
            }
            return out;
        });
        r.get("live/myAnchor", c -> {
            Store.User u = c.requireUser();
            Map<String, Object> room = room(c, u);
            List<Long> goods = goods(c, u);
            return J.map("nickname", u.nickname, "roomName", room.getOrDefault("roomName", ""),
                    "roomImage", room.getOrDefault("roomImage", ""), "goodsIdList", goods, "goodsNum", goods.size(),
                    "shopNum", J.array(c.seed.obj("anchor").getAsJsonObject("goods").get(u.mobile)).size());
        });
        r.post("live/updateAnchor", c -> {
            Map<String, Object> room = room(c, c.requireUser());
            room.put("roomName", c.param("roomName", ""));
            room.put("roomImage", c.param("roomImage", ""));
            return null;
        });
        r.get("live/anchor/applyRecord", c -> c.store.bag(c.requireUser(), "anchorApply", () -> null));
        r.post("live/anchor/apply", this::apply);
        r.get("user/get/inviteCode", this::inviter);
        // the tags an anchor can choose (seed "anchor"."tags"), one to three kept in the bag "liveTags"
        r.get("live/tag/all", c -> {
            c.requireUser();
            return c.seed.obj("anchor").getAsJsonArray("tags");
        });
        r.post("live/tag/edit", this::editTags);
        r.get("live/pageLiveRecord", c -> {
            List<Map<String, Object>> records = c.store.list(c.requireUser(), "liveRecords");
            int pageNum = c.intParam("pageNum", 1);
            int pageSize = c.intParam("pageSize", 10);
            return J.map("current", pageNum, "pages", (records.size() + pageSize - 1) / pageSize,
                    "total", records.size(), "records", J.page(records, pageNum, pageSize));
        });
    }

    private Object editTags(Call c) {
        Store.User u = c.requireUser();
        List<Integer> ids = new ArrayList<>();
        JsonElement list = c.body().get("tagIds");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(e.getAsInt());
            }
        }
        if (ids.isEmpty() || ids.size() > 3) {
            throw ApiError.fail("请选择1~3个标签");
        }
        List<Map<String, Object>> tags = c.store.list(u, "liveTags");
        tags.clear();
        for (JsonElement e : c.seed.obj("anchor").getAsJsonArray("tags")) {
            JsonObject tag = e.getAsJsonObject();
            if (ids.contains(tag.get("id").getAsInt())) {
                tags.add(J.map("id", tag.get("id").getAsInt(), "name", tag.get("name").getAsString()));
            }
        }
        return null;
    }

    static List<Long> goods(Call c, Store.User u) {
        return c.store.bag(u, "anchorGoods", ArrayList::new);
    }

    private static Map<String, Object> room(Call c, Store.User u) {
        return c.store.bag(u, "anchorRoom", HashMap::new);
    }

    private static List<Long> ids(Call c) {
        List<Long> ids = new ArrayList<>();
        JsonElement list = c.body().get("goodsIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    private static int cents(JsonObject g, String key) {
        return (int) Math.round(Double.parseDouble(g.get(key).getAsString()) * 100);
    }

    /** priceRegion 1 is under 50 yuan, 2 is 50 to 200, 3 is above 200 (by sales price). */
    private Object pageGoods(Call c) {
        Store.User u = c.requireUser();
        int region = c.intParam("priceRegion", 0);
        List<Object> records = new ArrayList<>();
        JsonArray all = c.seed.list("goods");
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            int sales = cents(g, "salesPrice");
            if ((region == 1 && sales >= 5000) || (region == 2 && (sales < 5000 || sales > 20000))
                    || (region == 3 && sales <= 20000)) {
                continue;
            }
            int stock = 0;
            for (JsonElement s : g.getAsJsonArray("goodsSkus")) {
                JsonElement n = s.getAsJsonObject().get("stock");
                stock += n == null ? 0 : n.getAsInt();
            }
            JsonArray images = g.getAsJsonArray("images");
            records.add(J.map("goodsId", g.get("id").getAsLong(), "name", g.get("name").getAsString(),
                    "image", images.size() > 0 ? images.get(0).getAsString() : "",
                    "price", cents(g, "price"), "salesPrice", sales, "stock", stock));
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("goodsList", goods(c, u), "iPage", J.map("current", pageNum,
                "pages", (records.size() + pageSize - 1) / pageSize, "total", records.size(),
                "records", J.page(records, pageNum, pageSize)));
    }

    private Object apply(Call c) {
        Store.User u = c.requireUser();
        String name = c.param("name", "");
        String identity = c.param("identity", "");
        if (name.isEmpty() || identity.isEmpty()) {
            throw ApiError.fail("请填写姓名和身份证号");
        }
        String code = c.param("inviteCode", "");
        if (!code.isEmpty() && inviterOf(c, code) == null) {
            throw ApiError.fail("邀请码不存在");
        }
        Map<String, Object> record = J.map("name", name, "identity", identity,
                "frontImage", c.param("frontImage", ""), "backImage", c.param("backImage", ""),
                "personImage", c.param("personImage", ""), "inviteCode", code);
        u.bag.put("anchorApply", record);
        return null;
    }

    private static Store.User inviterOf(Call c, String code) {
        for (Store.User other : c.store.users.values()) {
            if (String.format("%06d", other.id).equals(code)) {
                return other;
            }
        }
        return null;
    }

    private Object inviter(Call c) {
        c.requireUser();
        Store.User inviter = inviterOf(c, c.param("inviteCode", ""));
        if (inviter == null) {
            throw ApiError.fail("邀请码不存在");
        }
        return J.map("id", inviter.id, "nickname", inviter.nickname, "headImage", inviter.headImage);
    }
}
