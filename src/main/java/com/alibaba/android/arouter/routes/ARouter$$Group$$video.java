/*
 * Registers the liveroom module's short-video routes under group "video": playback, search with
 * its video, user, topic and common tabs, topic pages and a user's information page. Several
 * screens have both an activity route and a fragment route whose extras overlap. For example,
 * position and currentListing appear on both playback routes, and userId on both information
 * routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.liveroom.videoplayback.act.VideoMineInformationActivity;
import com.alvino.liveroom.videoplayback.act.VideoPlaybackActivity;
import com.alvino.liveroom.videoplayback.act.VideoSearchActivity;
import com.alvino.liveroom.videoplayback.act.VideoTopicActivity;
import com.alvino.liveroom.videoplayback.fragment.VideoMineInformationFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoPlaybackFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchCommonFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchTopicFragment;
import com.alvino.liveroom.videoplayback.fragment.VideoSearchUserFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "video" group: the short-video screens.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Fills the router's table. Every key starts with /video/video, and the router uses only the
   * first segment to find the group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // type and userId are int extras (3).
    atlas.put("/video/video/mine/information", RouteMeta.build(RouteType.FRAGMENT, VideoMineInformationFragment.class, "/video/video/mine/information", "video", new HashMap<String, Integer>() {{put("type", 3); put("userId", 3); }}, -1, Integer.MIN_VALUE));
    // data is a serializable object (9), and position and currentListing are ints (3).
    atlas.put("/video/video/playback", RouteMeta.build(RouteType.FRAGMENT, VideoPlaybackFragment.class, "/video/video/playback", "video", new HashMap<String, Integer>() {{put("data", 9); put("position", 3); put("currentListing", 3); }}, -1, Integer.MIN_VALUE));
    // The search activity declares no typed extras.
    atlas.put("/video/video/search/act", RouteMeta.build(RouteType.ACTIVITY, VideoSearchActivity.class, "/video/video/search/act", "video", null, -1, Integer.MIN_VALUE));
    // topicId is an int (3).
    atlas.put("/video/video/search/act/topic", RouteMeta.build(RouteType.ACTIVITY, VideoTopicActivity.class, "/video/video/search/act/topic", "video", new HashMap<String, Integer>() {{put("topicId", 3); }}, -1, Integer.MIN_VALUE));
    // All four search fragments take one String (8) extra named content.
    atlas.put("/video/video/search/common", RouteMeta.build(RouteType.FRAGMENT, VideoSearchCommonFragment.class, "/video/video/search/common", "video", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/video/video/search/user", RouteMeta.build(RouteType.FRAGMENT, VideoSearchUserFragment.class, "/video/video/search/user", "video", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/video/video/search/video", RouteMeta.build(RouteType.FRAGMENT, VideoSearchFragment.class, "/video/video/search/video", "video", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/video/video/search/video/topic", RouteMeta.build(RouteType.FRAGMENT, VideoSearchTopicFragment.class, "/video/video/search/video/topic", "video", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    // This is the route with the most extras. dataList and itemData are serializable (9);
    // position, currentListing, pager and anchorUserId are ints (3); search and videoId are
    // Strings (8); and isHome is a boolean (0).
    atlas.put("/video/video/video/playback", RouteMeta.build(RouteType.ACTIVITY, VideoPlaybackActivity.class, "/video/video/video/playback", "video", new HashMap<String, Integer>() {{put("dataList", 9); put("itemData", 9); put("position", 3); put("currentListing", 3); put("pager", 3); put("anchorUserId", 3); put("search", 8); put("videoId", 8); put("isHome", 0); }}, -1, Integer.MIN_VALUE));
    // userId and fragmentFlag are ints (3). userId has the same kind as on the information
    // fragment route.
    atlas.put("/video/video/video/playback/edit/mine", RouteMeta.build(RouteType.ACTIVITY, VideoMineInformationActivity.class, "/video/video/video/playback/edit/mine", "video", new HashMap<String, Integer>() {{put("userId", 3); put("fragmentFlag", 3); }}, -1, Integer.MIN_VALUE));
  }
}
