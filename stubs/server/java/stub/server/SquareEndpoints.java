// Stand-in for the app's server: who a user follows and who follows them (the live square's lists).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Following and fans lists, read from the follows that live/subscribe keeps (LiveEndpoints). A row's
 * status is seen from the viewer: 0 not following, 1 following, 2 following each other.
 */
final class SquareEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/subscribe/list", c -> following(c, c.requireUser().id, c.requireUser()));
        r.get("live/fans/list", c -> fans(c, c.requireUser().id, c.requireUser()));
        r.get("live/targetSubscribe/list", c -> following(c, c.longParam("targetUserId", 0), c.user()));
        r.get("live/targetFans/list", c -> fans(c, c.longParam("targetUserId", 0), c.user()));
    }

    private Object following(Call c, long owner, Store.User viewer) {
        Store.User u = c.store.userById(owner);
        List<Object> rows = new ArrayList<>();
        if (u != null) {
            for (long id : new ArrayList<>(LiveEndpoints.follows(c, u))) {
                rows.add(row(c, id, viewer));
            }
        }
        return page(c, rows);
    }

    private Object fans(Call c, long owner, Store.User viewer) {
        List<Object> rows = new ArrayList<>();
        for (Store.User other : c.store.users.values()) {
            if (LiveEndpoints.follows(c, other).contains(owner)) {
                rows.add(row(c, other.id, viewer));
            }
        }
        return page(c, rows);
    }

    /** One person: an anchor of the seed rooms or a user of the store. */
    private Object row(Call c, long id, Store.User viewer) {
        String name = "";
        String head = "";
        boolean living = false;
        boolean vip = false;
        for (JsonElement e : c.seed.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == id) {
                name = o.get("anchorName").getAsString();
                head = o.get("anchorImage").getAsString();
                living |= o.get("status").getAsInt() == 1;
                vip = o.get("vip").getAsBoolean();
            }
        }
        Store.User u = c.store.userById(id);
        if (name.isEmpty() && u != null) {
            name = u.nickname;
            head = u.headImage;
        }
        int status = 0;
        if (viewer != null && LiveEndpoints.follows(c, viewer).contains(id)) {
            status = u != null && LiveEndpoints.follows(c, u).contains(viewer.id) ? 2 : 1;
        }
        return J.map("userId", id, "nickname", name, "headImage", head, "living", living, "vip", vip,
                "status", status);
    }

    private static Object page(Call c, List<Object> rows) {
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(rows, pageNum, pageSize), "pageNum", pageNum,
                "pages", (rows.size() + pageSize - 1) / pageSize, "total", rows.size());
    }
}
