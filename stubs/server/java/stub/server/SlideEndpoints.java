// Stand-in for the app's server: the calls of the older swipe room that no other room makes.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The swipe room's own calls: the viewer count of a room (seed "liveRooms"), the anchor's share
 * code, the missions a user reported (bag "liveMissionTypes", priced by the seed's
 * "ranks.missions"), and the link-mic and PK steps, kept in the bag "linkMicAnswers" like the
 * other room's answers. No PK runs between anchors, so a PK status query answers nothing.
 */
final class SlideEndpoints implements Endpoints {
    private final Map<String, String> shareCodes = new HashMap<>();

    @Override
    public void register(Routes r) {
        // LiveRoomApiService (annotated in the app)
        r.get("live/liveRecord/viewCount", c -> {
            JsonObject room = c.seed.find("liveRooms", "liveRecordId", c.param("liveRecordId", ""));
            return J.map("viewCount", room == null ? 0 : room.get("viewCount").getAsInt());
        });
        r.get("live/getShareCode", c -> J.map("shareCode", shareCode(c, c.param("userId", ""))));
        r.post("live/vote/mission", c -> {
            missionTypes(c, c.requireUser()).add(c.intParam("type", 0));
            return null;
        });
        r.get("live/mission/info", this::missionInfo);
        r.get("live/pk/getPKInfo", c -> null);
        r.post("live/pk/applyAgainPK", c -> step(c, "applyAgainPK"));
        r.post("live/pk/acceptAgainPK", c -> step(c, "acceptAgainPK"));
        r.post("live/pk/refuseAgainPK", c -> step(c, "refuseAgainPK"));
        r.post("live/pk/quitPlayKilling", c -> step(c, "quitPK"));
        r.post("live/pk/sendLpSettingInfo", c -> step(c, "mute"));
        r.post("live/lianmai/inProgress", c -> step(c, "inProgress"));
        r.post("live/lianmai/kickout", c -> step(c, "kickout"));
        r.post("live/lianmai/quit", c -> step(c, "quit"));
        r.post("live/judge/audit", c -> step(c, "audit"));
    }

    /** One code per anchor, kept for the life of the server. */
    private synchronized String shareCode(Call c, String anchorUserId) {
        return shareCodes.computeIfAbsent(anchorUserId, k -> Long.toString(c.store.nextId(), 36).toUpperCase());
    }

    private static Set<Integer> missionTypes(Call c, Store.User u) {
        return c.store.bag(u, "liveMissionTypes", TreeSet::new);
    }

    /** Reported missions: their count, what they pay, and what every mission would pay. */
    private Object missionInfo(Call c) {
        Set<Integer> done = missionTypes(c, c.requireUser());
        int amount = 0;
        int total = 0;
        JsonObject ranks = c.seed.obj("ranks");
        if (ranks != null && ranks.has("missions")) {
            for (JsonElement e : ranks.getAsJsonArray("missions")) {
                JsonObject m = e.getAsJsonObject();
                int price = m.get("price").getAsInt();
                total += price;
                if (done.contains(m.get("type").getAsInt())) {
                    amount += price;
                }
            }
        }
        return J.map("amount", amount, "missionCount", done.size(), "totalAmount", total);
    }

    private static Object step(Call c, String kind) {
        Store.User u = c.requireUser();
        c.store.list(u, "linkMicAnswers").add(J.map("kind", kind, "targetId", c.param("targetId", ""),
                "pkId", c.param("pkId", ""), "userId", c.param("userId", ""), "createTime", J.now()));
        return null;
    }
}
