/*
 * Maps two web-view activity paths of group "share" from the share module, each opened with a URL
 * and a title.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.share.ui.act.ShareWebViewActivity;
import com.alvino.share.ui.act.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "share" group. Both pages take the String (8) extras loadUrl and
 * titleContent.
 */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case, so callers must use
    // /share/share/ShareWebViewAct exactly as written.
    atlas.put("/share/share/ShareWebViewAct", RouteMeta.build(RouteType.ACTIVITY, ShareWebViewActivity.class, "/share/share/sharewebviewact", "share", new HashMap<String, Integer>() {{put("loadUrl", 8); put("titleContent", 8); }}, -1, Integer.MIN_VALUE));
    // The same two extras as above, put in another order. Order does not matter in a HashMap.
    atlas.put("/share/share/WebViewAct", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/share/share/webviewact", "share", new HashMap<String, Integer>() {{put("titleContent", 8); put("loadUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
