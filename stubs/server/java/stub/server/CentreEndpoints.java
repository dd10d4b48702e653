// Stand-in for the app's server: the live centre of the signed-in user (LiveRoomApiService.onLiveMine).
package stub.server;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * The centre counts the follows LiveEndpoints reads from each user's list "follows" (followed
 * user ids): its own entries are the subscriptions, other users' entries naming it are its fans.
 * Anchors are the users whose mobile the seed's "anchor"."mobiles" lists; a user with an
 * application kept by AnchorEndpoints (bag "anchorApply") is under review (applyStatus 1). The
 * youth mode feature is the seed's "youth"."onoff"; each user's own switch (teenagerMode) is kept
 * in the bag "youth": onoff and the password set when it was switched on.
 */
final class CentreEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/my", this::mine);
        // youth mode (LiveApiService / LiveRoomApiService): the switch and its four-digit password
        r.get("live/teenagerMode/info", this::youthInfo);
        r.post("live/teenagerMode/open", c -> setYouth(c, true));
        r.post("live/teenagerMode/close", c -> setYouth(c, false));
        r.post("live/teenagerMode/modifyPassword", this::modifyYouthPassword);
        // real-name certification (LiveRoomApiService.applyCertify): once kept, live/certify/config
        // (PanelEndpoints) no longer asks the user for it
        r.post("user/applyCertify", this::applyCertify);
    }

    private Object applyCertify(Call c) {
        Store.User u = c.requireUser();
        c.store.list(u, "certifyApplications").add(J.map(
                "name", c.param("name", ""), "identity", c.param("identity", ""),
                "createTime", System.currentTimeMillis()));
        return "已提交审核";
    }

    private Object mine(Call c) {
        Store.User u = c.requireUser();
        int fans = 0;
        for (Store.User other : c.store.users.values()) {
            if (other != u && LiveEndpoints.follows(c, other).contains(u.id)) {
                fans++;
            }
        }
        return J.map("userId", u.id, "nickname", u.nickname, "headImage", u.headImage,
                "grade", u.grade, "exp", u.exp, "vip", false, "anchor", isAnchor(c, u),
                "applyStatus", !isAnchor(c, u) && u.bag.get("anchorApply") != null ? 1 : 0,
                "fansCount", fans, "subscribeCount", LiveEndpoints.follows(c, u).size());
    }

    private static Map<String, Object> youth(Call c, Store.User u) {
        return c.store.bag(u, "youth", HashMap::new);
    }

    private Object youthInfo(Call c) {
        boolean on = Boolean.TRUE.equals(youth(c, c.requireUser()).get("onoff"));
        return J.map("onoff", c.seed.obj("youth").get("onoff").getAsBoolean(), "teenagerMode", on ? 1 : 0);
    }

    static boolean isAnchor(Call c, Store.User u) {
        for (JsonElement m : c.seed.obj("anchor").getAsJsonArray("mobiles")) {
            if (m.getAsString().equals(u.mobile)) {
                return true;
            }
        }
        return false;
    }

    /** Opening stores the password; closing needs the same password. */
    private Object setYouth(Call c, boolean on) {
        Map<String, Object> y = youth(c, c.requireUser());
        String password = c.param("password", "");
        if (password.length() != 4) {
            throw ApiError.fail("请输入4位密码");
        }
        if (!on && !password.equals(y.get("password"))) {
            throw ApiError.fail("密码错误");
        }
        y.put("onoff", on);
        y.put("password", password);
        return null;
    }

    private Object modifyYouthPassword(Call c) {
        Map<String, Object> y = youth(c, c.requireUser());
        String password = c.param("password", "");
        if (password.length() != 4) {
            throw ApiError.fail("请输入4位密码");
        }
        y.put("password", password);
        return null;
    }
}
