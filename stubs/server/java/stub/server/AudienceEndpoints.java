// Stand-in for the app's server: what the audience room asks for when a viewer enters a live.
package stub.server;

import java.util.ArrayList;

/**
 * The audience room's entry calls: whether the today-rank entry shows, the viewer's coin balance
 * (the same coins the gift panel spends, PanelEndpoints), and who is on the mic with the anchor
 * (nobody: link-mic sessions are not kept).
 */
final class AudienceEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        // LiveRoomApiService (annotated in the app)
        r.get("live/rankingList/getShowFlag", c -> J.map("showFlag", 1, "name", "今日榜"));
        r.get("live/yunCoin/info", c -> J.map("amount", PanelEndpoints.coins(c, c.requireUser())[0],
                "firstRecharge", false));
        r.get("live/lianmai/getLianmaiInfo", c -> new ArrayList<>());
    }
}
