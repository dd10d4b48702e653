// Stand-in for the app's server: the live square and the live rooms (LiveRoomApiService's room calls).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Live rooms come from the seed's "liveRooms". Follows are the user ids in the store's list
 * "follows" (see VideoEndpoints); bookings in "liveAppoints" (live record ids), each booking
 * adding one to the room's count. A room's welfare entries are the seed room's "welfare" that
 * name a seed coupon (HomeEndpoints.coupon), the one receiving it claims.
 */
final class LiveEndpoints implements Endpoints {
    private final Map<String, Integer> extraAppoints = new HashMap<>();

    @Override
    public void register(Routes r) {
        r.get("live/home/topInfo", this::topInfo);
        r.get("live/home/page", this::page);
        r.get("live/getLiveRecordList", c -> rooms(c, c.param("status", null)));
        r.get("live/roomInfo", this::roomInfo);
        r.get("live/user/info", this::anchorInfo);
        r.get("live/getLiveRoomInfo", this::anchorRoom);
        r.post("live/liveRecord/appoint", this::appoint);
        r.get("live/liveRecord/activityItem", this::activityItem);
        // a viewer's line for a room's public screen, kept in the user's list "livePublicScreenMsgs"
        r.post("live/liveRecord/sendPublicScreenMsg", c -> {
            c.store.list(c.requireUser(), "livePublicScreenMsgs").add(J.map("liveRecordId", c.param("liveRecordId", ""),
                    "publicScreenMsg", c.param("publicScreenMsg", ""), "createTime", System.currentTimeMillis()));
            return null;
        });
    }

    /** Banners of the square and its tag tabs (the app puts its own recommended tab first). */
    private Object topInfo(Call c) {
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : c.seed.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(J.map("name", str(b, "name"), "image", str(b, "image"),
                    "linkType", b.has("linkType") ? b.get("linkType").getAsInt() : 0, "link", str(b, "link")));
        }
        List<Object> tags = J.list(J.map("id", 1, "name", "好物"));
        // the IM signature of the signed-in user, which the app keeps for logging into the room chat
        Store.User u = c.user();
        return J.map("bannerList", banners, "official", null, "tagList", tags,
                "userSig", u == null ? "" : "sig-" + u.id);
    }

    /** One page of the rooms of a tag (tagId or id; 0 or none is every room). */
    private Object page(Call c) {
        int tag = c.intParam("tagId", c.intParam("id", 0));
        List<Object> all = new ArrayList<>();
        for (Object room : rooms(c, null)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) room;
            if (tag == 0 || tag == (Integer) m.get("type") + 1) {
                all.add(room);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        List<Object> records = J.page(all, pageNum, pageSize);
        int pages = (all.size() + pageSize - 1) / pageSize;
        return J.map("records", records, "total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", pages, "banners", new ArrayList<>(), "page", J.map("records", records,
                        "total", all.size(), "current", pageNum, "size", pageSize, "pages", pages));
    }

    /** Seed rooms as LivingListBean, optionally of one status (1 live, 2 booked, 3 replay). */
    private List<Object> rooms(Call c, String status) {
        Store.User u = c.user();
        Set<String> booked = u == null ? new TreeSet<>() : appoints(c, u);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (status != null && !status.isEmpty() && !status.equals(o.get("status").getAsString())) {
                continue;
            }
            String id = str(o, "liveRecordId");
            out.add(J.map("liveRecordId", id, "userId", o.get("userId").getAsInt(),
                    "anchorImage", str(o, "anchorImage"), "roomName", str(o, "roomName"),
                    "roomImage", str(o, "roomImage"), "status", o.get("status").getAsInt(),
                    "type", o.get("type").getAsInt(), "viewCount", o.get("viewCount").getAsInt(),
                    "appoint", booked.contains(id), "appointNum", appointNum(o),
                    "appointTime", o.get("appointTime").getAsLong(), "endTime", o.get("endTime").getAsLong(),
                    "courseId", o.get("courseId").getAsInt(), "userCourseStatus", o.get("userCourseStatus").getAsInt(),
                    "videoUrl", str(o, "videoUrl"), "vip", o.get("vip").getAsBoolean(),
                    "goodsList", new ArrayList<>()));
        }
        return out;
    }

    /** PlayRoomInfo of a live record. */
    private Object roomInfo(Call c) {
        JsonObject o = c.seed.find("liveRooms", "liveRecordId", c.param("liveRecordId", ""));
        if (o == null) {
            throw new ApiError(500, "直播间不存在");
        }
        int anchor = o.get("userId").getAsInt();
        Store.User u = c.user();
        return J.map("liveRecordId", str(o, "liveRecordId"), "userId", anchor,
                "anchorName", str(o, "anchorName"), "anchorImage", str(o, "anchorImage"),
                "roomName", str(o, "roomName"), "roomImage", str(o, "roomImage"),
                "status", o.get("status").getAsInt(), "viewCount", o.get("viewCount").getAsInt(),
                "groupId", "live_" + str(o, "liveRecordId"), "videoUrl", str(o, "videoUrl"),
                "subscribe", u != null && follows(c, u).contains((long) anchor),
                // the audience room reads the anchor and the stream under these names
                "nickname", str(o, "anchorName"), "headImage", str(o, "anchorImage"),
                "vip", o.get("vip").getAsBoolean(), "currentStatus", o.get("status").getAsInt(),
                "followFlag", u != null && follows(c, u).contains((long) anchor) ? 1 : 0,
                "type", o.get("type").getAsInt(),
                // a replay (status 3) plays its recording
                "playStreamAddr", o.get("status").getAsInt() == 1 ? "http://127.0.0.1/live/" + str(o, "liveRecordId") + ".flv"
                        : o.get("status").getAsInt() == 3 ? str(o, "videoUrl") : "");
    }

    /** LiveAnchorRoomInfoResponse of the room an anchor (userId) is live in. */
    private Object anchorRoom(Call c) {
        long id = c.longParam("userId", 0);
        for (JsonElement e : c.seed.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == id && o.get("status").getAsInt() == 1) {
                String record = str(o, "liveRecordId");
                return J.map("liveRecordId", o.get("liveRecordId").getAsInt(), "userId", id,
                        "nickName", str(o, "anchorName"), "roomName", str(o, "roomName"),
                        "roomImage", str(o, "roomImage"), "viewCount", o.get("viewCount").getAsInt(),
                        "groupId", "live_" + record, "streamName", "live_" + record,
                        "playStreamAddr", "http://127.0.0.1/live/" + record + ".flv", "landscapeFlag", 0);
            }
        }
        throw new ApiError(500, "主播未在直播");
    }

    /** UserInfoResponse of an anchor, with the signed-in user's follow state. */
    private Object anchorInfo(Call c) {
        long id = c.longParam("userId", 0);
        Store.User u = c.user();
        boolean following = u != null && follows(c, u).contains(id);
        int fans = 0;
        for (Store.User other : c.store.users.values()) {
            if (follows(c, other).contains(id)) {
                fans++;
            }
        }
        for (JsonElement e : c.seed.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == id) {
                return J.map("id", id, "nickname", str(o, "anchorName"), "headImage", str(o, "anchorImage"),
                        "vip", o.get("vip").getAsBoolean(), "fansCount", fans, "subscribeCount", 0,
                        "subscribe", following, "status", following ? 1 : 0, "userId", id,
                        "liveRecordId", o.get("liveRecordId").getAsInt(), "living", o.get("status").getAsInt() == 1 ? 1 : 0,
                        "currentStatus", 1);
            }
        }
        Store.User anchor = c.store.userById(id);
        if (anchor == null) {
            throw new ApiError(500, "用户不存在");
        }
        return J.map("id", id, "nickname", anchor.nickname, "headImage", anchor.headImage, "vip", false,
                "fansCount", fans, "subscribeCount", follows(c, anchor).size(), "subscribe", following);
    }

    /** Books a coming live, or cancels the user's booking of it; answers the room's booking count. */
    private Object appoint(Call c) {
        Store.User u = c.requireUser();
        String id = c.param("liveRecordId", "");
        JsonObject o = c.seed.find("liveRooms", "liveRecordId", id);
        if (o == null) {
            throw new ApiError(500, "直播间不存在");
        }
        synchronized (this) {
            if (appoints(c, u).add(id)) {
                extraAppoints.merge(id, 1, Integer::sum);
            } else {
                appoints(c, u).remove(id);
                extraAppoints.merge(id, -1, Integer::sum);
            }
            return J.map("appointNum", appointNum(o));
        }
    }

    /** LiveActivityResponse of a live record: its welfare entries (id, type, icon) that name a seed coupon. */
    private Object activityItem(Call c) {
        JsonObject o = c.seed.find("liveRooms", "liveRecordId", c.param("liveRecordId", ""));
        if (o == null) {
            throw new ApiError(500, "直播间不存在");
        }
        List<Object> welfare = new ArrayList<>();
        for (JsonElement w : o.has("welfare") ? o.getAsJsonArray("welfare") : new com.google.gson.JsonArray()) {
            if (HomeEndpoints.coupon(c, w.getAsJsonObject().get("id").getAsString()) != null) {
                welfare.add(w);
            }
        }
        return J.map("welfareVOList", welfare);
    }

    private int appointNum(JsonObject room) {
        return room.get("appointNum").getAsInt() + extraAppoints.getOrDefault(str(room, "liveRecordId"), 0);
    }

    /** The user ids u follows, as live/subscribe (VideoEndpoints) keeps them in the bag "follows". */
    static Set<Long> follows(Call c, Store.User u) {
        Set<Long> out = new TreeSet<>();
        for (Map<String, Object> m : c.store.list(u, "follows")) {
            out.add(((Number) m.get("userId")).longValue());
        }
        return out;
    }

    private static Set<String> appoints(Call c, Store.User u) {
        return c.store.bag(u, "liveAppoints", TreeSet::new);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
