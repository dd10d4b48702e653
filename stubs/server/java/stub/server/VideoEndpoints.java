// Stand-in for the app's server: the short videos (feed, topics, search, likes, comments, follows, publishing).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Videos and topics come from seed.json ("videos", "topics"); videos users publish, plays,
 * deletions and comments are kept here for every user to see. What one user does is also kept in
 * that user's bags of the store: "videoPraises" (liked video ids), "videoComments" (own comment
 * ids), "follows" (followed user ids, shared with the live rooms). Lists are pages of
 * {current, pages, records, size, total}.
 */
final class VideoEndpoints implements Endpoints {
    private final Map<Integer, Map<String, Object>> published = new LinkedHashMap<>();
    private final Set<Integer> deleted = new HashSet<>();
    private final Map<Integer, Integer> plays = new LinkedHashMap<>();
    private final Map<Integer, Set<Long>> praisedBy = new LinkedHashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();

    @Override
    public void register(Routes r) {
        // VideoService (annotated in the app)
        r.get("video/pageVideo", this::pageVideo);
        r.get("video/pageVideoBySubjectId", this::pageBySubject);
        r.get("video/getVideInfo", this::videoInfo);
        // ApiService (the base): the video of a share code pasted from the clipboard
        r.get("video/getVideoById", c -> video(c, c.intParam("videoId", 0)));
        r.post("video/addVideoPlay", this::addPlay);
        r.post("video/addVideoPraise", c -> praise(c, true));
        r.post("video/cancelVideoPraise", c -> praise(c, false));
        r.post("video/deleteVideo", this::deleteVideo);
        r.get("video/getUserHomeList", this::userHomeList);
        r.get("video/getUserHome", this::userHome);
        r.get("live/videoComment/list", this::commentList);
        r.post("live/videoComment/add", this::addComment);
        r.post("live/videoComment/delete", this::deleteComment);
        r.get("live/contest/logos", c -> new ArrayList<>());
        r.get("video/subject/list", c -> topics(c, null));
        r.get("video/subject/getSubjectById", this::topicById);
        r.get("video/searchVideoInfo", c -> page(c, videos(c, c.param("title", ""), 0)));
        r.get("video/searchSynthesisInfo", c -> page(c, videos(c, c.param("title", ""), 0)));
        r.get("video/searchSubjectInfo", c -> page(c, topics(c, c.param("title", ""))));
        r.get("video/searchVideoUserInfo", this::searchUsers);
        r.post("live/subscribe", this::subscribe);
        // VideoApi (annotated in the app): publishing
        r.get("video/applySignature", c -> {
            c.requireUser();
            return J.map("signature", "");
        });
        r.post("video/addVideo", this::addVideo);
    }

    // ---- videos

    /** Every video not deleted, newest first; title filters by a part of the title (empty = all). */
    private synchronized List<Object> videos(Call c, String title, int subjectId) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(published.values());
        for (JsonElement e : c.seed.list("videos")) {
            all.add(fromSeed(c, e.getAsJsonObject()));
        }
        all.sort((a, b) -> Long.compare((Long) b.get("uploadTime"), (Long) a.get("uploadTime")));
        for (Map<String, Object> v : all) {
            int id = (Integer) v.get("id");
            if (deleted.contains(id) || !String.valueOf(v.get("title")).contains(title)) {
                continue;
            }
            if (subjectId != 0 && !((List<?>) v.get("subjectIds")).contains(subjectId)) {
                continue;
            }
            out.add(withUser(c, v));
        }
        return out;
    }

    private Map<String, Object> fromSeed(Call c, JsonObject o) {
        List<Object> subjectIds = new ArrayList<>();
        List<Object> subjects = new ArrayList<>();
        if (o.has("subjectIds")) {
            for (JsonElement s : o.getAsJsonArray("subjectIds")) {
                subjectIds.add(s.getAsInt());
                JsonObject t = c.seed.find("topics", "id", s.getAsString());
                if (t != null) {
                    subjects.add(topic(t));
                }
            }
        }
        return J.map("id", o.get("id").getAsInt(), "userId", o.get("userId").getAsLong(),
                "nickname", str(o, "nickname"), "headImage", str(o, "headImage"), "title", str(o, "title"),
                "cover", str(o, "cover"), "url", str(o, "url"), "width", o.get("width").getAsInt(),
                "height", o.get("height").getAsInt(), "playNumber", o.get("playNumber").getAsInt(),
                "praiseNumber", o.get("praiseNumber").getAsInt(), "commentNumber", 0,
                "status", o.get("status").getAsInt(), "uploadTime", o.get("uploadTime").getAsLong(),
                "subjectIds", subjectIds, "subjectList", subjects);
    }

    /** A copy of v with the counts so far and what the calling user did to it. */
    private Map<String, Object> withUser(Call c, Map<String, Object> v) {
        int id = (Integer) v.get("id");
        Map<String, Object> out = new LinkedHashMap<>(v);
        Set<Long> likers = praisedBy.getOrDefault(id, new HashSet<>());
        out.put("playNumber", (Integer) v.get("playNumber") + plays.getOrDefault(id, 0));
        out.put("praiseNumber", (Integer) v.get("praiseNumber") + likers.size());
        out.put("commentNumber", commentsOf(id).size());
        Store.User u = c.user();
        out.put("praiseFlag", u != null && likers.contains(u.id) ? 1 : 0);
        out.put("concernFlag", u != null && LiveEndpoints.follows(c, u).contains(((Number) v.get("userId")).longValue()) ? 1 : 0);
        return out;
    }

    private Map<String, Object> video(Call c, int id) {
        for (Object o : videos(c, "", 0)) {
            if ((Integer) ((Map<?, ?>) o).get("id") == id) {
                @SuppressWarnings("unchecked")
                Map<String, Object> v = (Map<String, Object>) o;
                return v;
            }
        }
        throw ApiError.fail("视频不存在");
    }

    private Object pageVideo(Call c) {
        List<Object> all = videos(c, "", 0);
        String first = c.param("videoId");
        if (first != null && !first.isEmpty()) {
            // The shared or searched video leads the first page.
            Map<String, Object> v = video(c, Integer.parseInt(first));
            all.remove(v);
            all.add(0, v);
        }
        return page(c, all);
    }

    private Object pageBySubject(Call c) {
        return page(c, videos(c, "", c.intParam("subjectId", 0)));
    }

    private Object videoInfo(Call c) {
        Map<String, Object> v = video(c, c.intParam("videoId", 0));
        return J.map("commentNumber", v.get("commentNumber"), "concernFlag", v.get("concernFlag"),
                "praiseFlag", v.get("praiseFlag"), "praiseNumber", v.get("praiseNumber"));
    }

    private synchronized Object addPlay(Call c) {
        int id = c.intParam("videoId", 0);
        video(c, id);
        plays.merge(id, 1, Integer::sum);
        return null;
    }

    private synchronized Object praise(Call c, boolean add) {
        Store.User u = c.requireUser();
        int id = c.intParam("videoId", 0);
        video(c, id);
        Set<Long> likers = praisedBy.computeIfAbsent(id, k -> new HashSet<>());
        List<Map<String, Object>> mine = c.store.list(u, "videoPraises");
        if (add && likers.add(u.id)) {
            mine.add(J.map("videoId", id));
        } else if (!add && likers.remove(u.id)) {
            mine.removeIf(m -> (Integer) m.get("videoId") == id);
        }
        return null;
    }

    private synchronized Object deleteVideo(Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> v = video(c, c.intParam("videoId", 0));
        if (((Number) v.get("userId")).longValue() != u.id) {
            throw ApiError.fail("只能删除自己的视频");
        }
        deleted.add((Integer) v.get("id"));
        return null;
    }

    private synchronized Object addVideo(Call c) {
        Store.User u = c.requireUser();
        String title = c.param("title", "");
        int id = (int) c.store.nextId();
        List<Object> subjectIds = new ArrayList<>();
        List<Object> subjects = new ArrayList<>();
        JsonElement titles = c.body().get("subjectTitle");
        if (titles != null && titles.isJsonArray()) {
            for (JsonElement t : titles.getAsJsonArray()) {
                for (JsonElement e : c.seed.list("topics")) {
                    if (str(e.getAsJsonObject(), "title").equals(t.getAsString())) {
                        subjectIds.add(e.getAsJsonObject().get("id").getAsInt());
                        subjects.add(topic(e.getAsJsonObject()));
                    }
                }
            }
        }
        published.put(id, J.map("id", id, "userId", u.id, "nickname", u.nickname, "headImage", u.headImage,
                "title", title, "cover", c.param("coverUrl", ""), "url", c.param("mediaUrl", ""),
                "width", c.intParam("width", 0), "height", c.intParam("height", 0), "playNumber", 0,
                "praiseNumber", 0, "commentNumber", 0, "status", 1, "uploadTime", System.currentTimeMillis(),
                "fileId", c.param("fileId", ""), "subjectIds", subjectIds, "subjectList", subjects));
        // fragmentFlag 1 asks the homepage for its celebration on the first video.
        return J.map("userId", u.id, "nickname", u.nickname, "headImage", u.headImage,
                "videoNumber", worksOf(c, u.id).size(), "fragmentFlag", worksOf(c, u.id).size() == 1 ? 1 : 0);
    }

    private List<Object> worksOf(Call c, long userId) {
        List<Object> out = new ArrayList<>();
        for (Object o : videos(c, "", 0)) {
            if (((Number) ((Map<?, ?>) o).get("userId")).longValue() == userId) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- a user's homepage

    private long anchor(Call c) {
        long id = c.longParam("anchorUserId", 0);
        if (id == 0) {
            // 0 names the signed-in user.
            return c.requireUser().id;
        }
        return id;
    }

    private Object userHomeList(Call c) {
        long userId = anchor(c);
        // currentListing 1 = works, 2 = replays (the 回放 tab), 3 = lives on air (the 直播 tab)
        int listing = c.intParam("currentListing", 1);
        return page(c, listing == 1 ? worksOf(c, userId) : rooms(c, userId, listing == 3 ? 1 : 3));
    }

    /** The user's seed live rooms of a status (1 on air, 3 ended; an ended one only with its replay). */
    private static List<Object> rooms(Call c, long userId, int status) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("liveRooms")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsLong() == userId && o.get("status").getAsInt() == status
                    && (status == 1 || !str(o, "videoUrl").isEmpty())) {
                out.add(J.map("liveRecordId", o.get("liveRecordId").getAsInt(), "liveStatus", status, "userId", userId,
                        "nickname", str(o, "anchorName"), "headImage", str(o, "anchorImage"), "roomName", str(o, "roomName"),
                        "title", str(o, "roomName"), "roomImage", str(o, "roomImage"), "cover", str(o, "roomImage"),
                        "viewCount", o.get("viewCount").getAsInt(), "playNumber", o.get("viewCount").getAsInt(),
                        "url", str(o, "videoUrl"), "endTime", o.get("endTime").getAsLong()));
            }
        }
        return out;
    }

    private Object userHome(Call c) {
        long userId = anchor(c);
        List<Object> works = worksOf(c, userId);
        String nickname = "";
        String headImage = "";
        Store.User owner = c.store.userById(userId);
        if (owner != null) {
            nickname = owner.nickname;
            headImage = owner.headImage;
        } else if (!works.isEmpty()) {
            nickname = String.valueOf(((Map<?, ?>) works.get(0)).get("nickname"));
            headImage = String.valueOf(((Map<?, ?>) works.get(0)).get("headImage"));
        }
        int praises = 0;
        for (Object o : works) {
            praises += (Integer) ((Map<?, ?>) o).get("praiseNumber");
        }
        Store.User u = c.user();
        return J.map("userId", userId, "nickname", nickname, "headImage", headImage, "introduce",
                owner != null ? owner.introduce : "", "videoNumber", works.size(), "praiseNumber", praises,
                "concernFlag", u != null && LiveEndpoints.follows(c, u).contains(userId) ? 1 : 0,
                "concernNumber", owner != null ? LiveEndpoints.follows(c, owner).size() : 0,
                "fansNumber", fans(c, userId), "grade", owner != null ? owner.grade : 1,
                "living", rooms(c, userId, 1).isEmpty() ? 0 : 1, "vip", false, "userSig", "");
    }

    // ---- comments

    private List<Map<String, Object>> commentsOf(int videoId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : comments) {
            if ((Integer) m.get("videoId") == videoId) {
                out.add(m);
            }
        }
        return out;
    }

    private synchronized Object commentList(Call c) {
        int videoId = c.intParam("videoId", 0);
        List<Object> top = new ArrayList<>();
        for (Map<String, Object> m : commentsOf(videoId)) {
            if ((Integer) m.get("firstParentId") == 0) {
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> r : commentsOf(videoId)) {
                    if (r.get("firstParentId").equals(m.get("id"))) {
                        children.add(r);
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>(m);
                row.put("childList", children);
                top.add(row);
            }
        }
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("datas", J.page(top, pageNum, pageSize), "pageNum", pageNum,
                "pages", Math.max(1, (top.size() + pageSize - 1) / pageSize), "total", top.size());
    }

    private synchronized Object addComment(Call c) {
        Store.User u = c.requireUser();
        String content = c.param("content", "");
        if (content.trim().isEmpty()) {
            throw ApiError.fail("评论内容不能为空");
        }
        int videoId = c.intParam("videoId", 0);
        video(c, videoId);
        int id = (int) c.store.nextId();
        comments.add(J.map("id", id, "videoId", videoId, "firstParentId", c.intParam("firstParentId", 0),
                "userId", u.id, "nickname", u.nickname, "headImage", u.headImage, "content", content,
                "time", J.now(), "vip", false));
        c.store.list(u, "videoComments").add(J.map("id", id));
        return null;
    }

    private synchronized Object deleteComment(Call c) {
        Store.User u = c.requireUser();
        int id = c.intParam("id", 0);
        List<Map<String, Object>> mine = c.store.list(u, "videoComments");
        if (!mine.removeIf(m -> (Integer) m.get("id") == id)) {
            throw ApiError.fail("只能删除自己的评论");
        }
        // Replies go with the comment they answer.
        comments.removeIf(m -> (Integer) m.get("id") == id || (Integer) m.get("firstParentId") == id);
        return null;
    }

    // ---- topics

    private static Map<String, Object> topic(JsonObject t) {
        return J.map("id", t.get("id").getAsInt(), "title", str(t, "title"), "cover", str(t, "cover"),
                "playNumber", t.get("playNumber").getAsInt(), "userId", t.get("userId").getAsLong(),
                "createTime", str(t, "createTime"));
    }

    private List<Object> topics(Call c, String title) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.seed.list("topics")) {
            JsonObject t = e.getAsJsonObject();
            if (title == null || str(t, "title").contains(title)) {
                out.add(topic(t));
            }
        }
        return out;
    }

    private Object topicById(Call c) {
        JsonObject t = c.seed.find("topics", "id", c.param("id", ""));
        if (t == null) {
            throw ApiError.fail("话题不存在");
        }
        return topic(t);
    }

    // ---- users and follows

    /** How many users follow the user. */
    static int fans(Call c, long userId) {
        int n = 0;
        synchronized (c.store) {
            for (Store.User other : c.store.users.values()) {
                if (LiveEndpoints.follows(c, other).contains(userId)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Follows targetId; a second call unfollows. Answers the new status (1 followed, 0 not). */
    private synchronized Object subscribe(Call c) {
        Store.User u = c.requireUser();
        long target = c.longParam("targetId", 0);
        if (target == u.id) {
            throw ApiError.fail("不能关注自己");
        }
        List<Map<String, Object>> follows = c.store.list(u, "follows");
        boolean removed = follows.removeIf(m -> ((Number) m.get("userId")).longValue() == target);
        if (!removed) {
            follows.add(J.map("userId", target));
        }
        return J.map("status", removed ? 0 : 1);
    }

    /** Authors of videos whose nickname contains the text. */
    private Object searchUsers(Call c) {
        String nickname = c.param("nickname", "");
        Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
        Store.User u = c.user();
        for (Object o : videos(c, "", 0)) {
            Map<?, ?> v = (Map<?, ?>) o;
            long userId = ((Number) v.get("userId")).longValue();
            if (users.containsKey(userId) || !String.valueOf(v.get("nickname")).contains(nickname)) {
                continue;
            }
            int followed = u != null && LiveEndpoints.follows(c, u).contains(userId) ? 1 : 0;
            users.put(userId, J.map("userId", userId, "nickname", v.get("nickname"), "headImage", v.get("headImage"),
                    "videoNumber", worksOf(c, userId).size(), "fansNumber", fans(c, userId),
                    "concernFlag", followed, "followFlag", followed,
                    "living", rooms(c, userId, 1).isEmpty() ? 0 : 1, "vip", false));
        }
        return page(c, new ArrayList<>(users.values()));
    }

    // ---- helpers

    private static Map<String, Object> page(Call c, List<?> all) {
        int pageNum = c.intParam("pageNum", 1);
        int pageSize = c.intParam("pageSize", 10);
        return J.map("current", pageNum, "size", pageSize, "total", all.size(),
                "pages", Math.max(1, (all.size() + pageSize - 1) / pageSize),
                "records", J.page(new ArrayList<>(all), pageNum, pageSize),
                "hitCount", false, "searchCount", true);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
