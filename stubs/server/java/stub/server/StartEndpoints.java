// Stand-in for the app's server: the start screens' calls (splash ad, main screen's update check, popups, message counts).
package stub.server;

/**
 * Splash (ApiService.homeAdvert) and the main screen (MainApiService: getVersionInfo,
 * onChanelActive, homeWindows, getActivitiesWindowsData, getActivityGiftData, getUnreadCount,
 * and the message statistics). Logout is user/logout in UserEndpoints.
 */
final class StartEndpoints implements Endpoints {
    @Override
    public void register(Routes r) {
        r.get("basic/homeAdvert", c -> c.seed.obj("advert"));
        r.get("basic/version/info", this::versionInfo);
        r.post("basic/channel/active", c -> null);
        r.get("shop/homeWindows", c -> c.seed.obj("homeWindow"));
        r.get("shop/activity/windows", c -> c.seed.obj("activityWindow"));
        r.get("shop/activity/gift", c -> new java.util.ArrayList<>());
        r.get("user/message/unreadCount", this::messageCounts);
        r.get("user/message/statistics", this::messageCounts);
    }

    private Object versionInfo(Call c) {
        com.google.gson.JsonObject v = c.seed.obj("appVersion");
        // the stand-in always has the newest version: nothing to update
        v.addProperty("update", false);
        return v;
    }

    /** Unread counts of the signed-in user (all 0 for a guest). */
    private Object messageCounts(Call c) {
        Store.User u = c.user();
        int system = 0;
        int user = 0;
        if (u != null) {
            system = c.store.list(u, "messages.system.unread").size();
            user = c.store.list(u, "messages.user.unread").size();
        }
        return J.map("systemCount", system, "userCount", user, "count", system + user, "total", system + user);
    }
}
