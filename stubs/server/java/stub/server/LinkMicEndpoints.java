// Stand-in for the app's server: the anchor's link-mic and PK lists, invitations sent from them, the PK duration, the audience link-mic switch and the contest players' lists.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Other anchors, the audience asking to link and contest players come from the seed's "linkmic";
 * the audience is listed only while the anchor allows audience link mic. Invitations sent are kept in
 * each user's list "linkMicAnswers" (kind "invite" or "applyPK", as the answers in RanksEndpoints);
 * the PK duration in bag "pkTimeLimit", the audience link-mic switch in bag "linkMicAudience".
 */
final class LinkMicEndpoints implements Endpoints {
    @Override
    public void register(Routes r) {
        r.get("live/lianmai/anchorList", c -> {
            c.requireUser();
            return J.map("voList1", J.tree(c.seed.obj("linkmic").get("anchors")), "voList2", new ArrayList<>());
        });
        r.get("live/pk/listPkAnchor", c -> {
            c.requireUser();
            return J.map("voList1", J.tree(c.seed.obj("linkmic").get("anchors")), "voList2", new ArrayList<>());
        });
        r.get("live/lianmai/listLianmai", c -> audience(c)[0] ? J.tree(c.seed.obj("linkmic").get("audience")) : new ArrayList<>());
        r.post("live/pk/applyPlayerKilling", c -> {
            Store.User u = c.requireUser();
            String pkId = String.valueOf(c.store.nextId());
            c.store.list(u, "linkMicAnswers").add(J.map("kind", "applyPK", "targetId", c.param("recipientUserId", ""),
                    "pkId", pkId, "customType", 6, "createTime", J.now()));
            return J.map("pkId", pkId);
        });
        r.post("live/lianmai/cancel", c -> {
            c.requireUser();
            return null;
        });
        r.get("live/pk/getPkTimeLimit", c -> J.map("pkTimeLimit", limit(c)[0]));
        r.post("live/pk/setPkTimeLimit", c -> {
            String v = c.param("pkTimeLimit", "");
            if (!v.matches("\\d+")) {
                throw ApiError.fail("PK时长无效");
            }
            limit(c)[0] = v;
            return null;
        });
        r.post("live/lianmai/acceptAudienceInvite", c -> {
            audience(c)[0] = c.boolParam("acceptAudienceInvite", false);
            return null;
        });
        r.get("live/lianmai/getConfigInfo", c -> J.map("acceptAudienceInvite", audience(c)[0]));
        r.get("live/player/score", this::players);
        r.get("live/lianmai/playerList", this::players);
    }

    static String[] limit(Call c) {
        return c.store.bag(c.requireUser(), "pkTimeLimit", () -> new String[]{"300"});
    }

    static boolean[] audience(Call c) {
        return c.store.bag(c.requireUser(), "linkMicAudience", () -> new boolean[]{false});
    }

    private Object players(Call c) {
        c.requireUser();
        List<Object> all = new ArrayList<>();
        c.seed.obj("linkmic").getAsJsonArray("players").forEach(all::add);
        List<Object> page = J.page(all, c.intParam("pageNum", 1), c.intParam("pageSize", 20));
        return J.map("datas", J.tree(page), "pageNum", c.intParam("pageNum", 1), "pages", 1, "total", 1);
    }
}
