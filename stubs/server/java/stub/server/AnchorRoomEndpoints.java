// Stand-in for the app's server: the anchor going live and ending the live.
package stub.server;

import java.util.Map;

/**
 * A live begins on the room's name and cover kept by AnchorEndpoints (bag "anchorRoom") and needs
 * at least one of the anchor's tags (bag "liveTags"); without tags the answer is the code 1800073,
 * on which the app asks the anchor to choose tags. The live is a record of "liveRecords" with
 * endTime 0 while it runs, also kept as the bag "anchorLive"; ending it sets endTime and answers
 * the live's summary.
 */
final class AnchorRoomEndpoints implements Endpoints {
    static final int NO_TAGS = 1800073;

    @Override
    public void register(Routes r) {
        r.post("live/beginLive", this::begin);
        r.post("live/finishLive", this::finish);
    }

    @SuppressWarnings("unchecked")
    private Object begin(Call c) {
        Store.User u = c.requireUser();
        if (c.store.list(u, "liveTags").isEmpty()) {
            throw new ApiError(NO_TAGS, "请先选择直播标签");
        }
        Map<String, Object> room = c.store.bag(u, "anchorRoom", java.util.HashMap::new);
        Map<String, Object> live = c.store.bag(u, "anchorLive", () -> null);
        if (live == null) {
            long id = c.store.nextId();
            live = J.map("id", (int) id, "roomName", room.getOrDefault("roomName", ""),
                    "roomImage", room.getOrDefault("roomImage", ""), "startTime", System.currentTimeMillis(),
                    "endTime", 0L, "incomeCloud", 0, "salesIncome", 0, "settleStatus", 0);
            c.store.list(u, "liveRecords").add(0, live);
            u.bag.put("anchorLive", live);
        }
        String stream = "live_" + u.id + "_" + live.get("id");
        return J.map("id", live.get("id"), "liveRecordId", String.valueOf(live.get("id")),
                "userId", String.valueOf(u.id), "anchorId", String.valueOf(u.id), "anchorName", u.nickname,
                "anchorImage", u.headImage, "roomName", live.get("roomName"), "roomImage", live.get("roomImage"),
                "streamName", stream, "groupId", "live_group_" + live.get("id"), "userSig", "sig-" + u.id,
                "pushStreamAddr", "rtmp://push.live/live/" + stream,
                "grade", u.grade, "matchRole", 0);
    }

    private Object finish(Call c) {
        Store.User u = c.requireUser();
        @SuppressWarnings("unchecked")
        Map<String, Object> live = (Map<String, Object>) u.bag.remove("anchorLive");
        if (live == null || !c.param("streamName", "").equals("live_" + u.id + "_" + live.get("id"))) {
            throw ApiError.fail("直播已结束");
        }
        live.put("endTime", System.currentTimeMillis());
        int fans = VideoEndpoints.fans(c, u.id);
        return J.map("id", live.get("id"), "anchorId", u.id, "anchorName", u.nickname, "anchorImage", u.headImage,
                "roomName", live.get("roomName"), "roomImage", live.get("roomImage"),
                "startTime", live.get("startTime"), "endTime", live.get("endTime"), "viewCount", 0,
                "incomeCloud", 0, "orderCount", 0, "payersCount", 0,
                "startFansCount", fans, "endFansCount", fans, "vip", false);
    }
}
