// Stand-in for the app's server: the message centre's two lists (MessageApi).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * systemMessageList: the messages the operator sends to everyone (title and H5 link; seed
 * "msg.systemMessages"), shown on the activity page. userMessageList: the signed-in user's own
 * messages (store bag "messages.user", started from seed "msg.userMessages"), shown on the system
 * page. Listing a page clears the user's unread count of that list.
 */
final class MsgEndpoints implements Endpoints {

    @Override
    public void register(Routes r) {
        r.get("user/message/systemMessageList", this::systemMessages);
        r.get("user/message/userMessageList", this::userMessages);
    }

    private Object systemMessages(Call c) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : seedList(c, "systemMessages")) {
            JsonObject m = e.getAsJsonObject();
            all.add(J.map("title", m.get("title").getAsString(), "link", m.get("link").getAsString()));
        }
        c.store.list(u, "messages.system.unread").clear();
        return page(c, all);
    }

    private Object userMessages(Call c) {
        Store.User u = c.requireUser();
        List<Map<String, Object>> mine = c.store.list(u, "messages.user");
        if (mine.isEmpty()) {
            for (JsonElement e : seedList(c, "userMessages")) {
                JsonObject m = e.getAsJsonObject();
                mine.add(J.map("title", m.get("title").getAsString(), "content", m.get("content").getAsString(),
                        "createTime", u.createTime != null ? u.createTime : J.now()));
            }
        }
        c.store.list(u, "messages.user.unread").clear();
        return page(c, mine);
    }

    private static JsonArray seedList(Call c, String key) {
        JsonObject msg = c.seed.obj("msg");
        return msg.has(key) ? msg.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * The page the app asked for: datas, pageSize, pages, total, and pageNum, which the lists read
     * as the last page (they stop loading more once they reach it).
     */
    private static Object page(Call c, List<Map<String, Object>> all) {
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 16);
        int pages = (all.size() + pageSize - 1) / pageSize;
        return J.map("datas", J.page(all, pageNum, pageSize), "pageNum", Math.max(1, pages), "pageSize", pageSize,
                "pages", pages, "total", all.size());
    }
}
