// Stand-in for the app's server: the live centre of the signed-in user (LiveRoomApi2.onLiveMine).
package stub.server;

/**
 * The centre counts the follows LiveEndpoints keeps in each user's bag "liveFollows" (anchor
 * user ids): its own entries are the subscriptions, other users' entries naming it are its fans.
 * Nobody is an anchor until an application is approved, so applyStatus starts at 0.
 */
final class CentreEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("live/my", this::mine);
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
                "grade", u.grade, "exp", u.exp, "vip", false, "anchor", false, "applyStatus", 0,
                "fansCount", fans, "subscribeCount", LiveEndpoints.follows(c, u).size());
    }
}
