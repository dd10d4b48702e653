/*
 * Fills the caller's map with the single "mvvmbase" route, an Activity that declares two
 * parameters, "titleContent" and "loadUrl", which share code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.mvvm.ui.CommonWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mvvmbase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the key with capitals, "/mvvmbase/common/webViewAct".
    atlas.put("/mvvmbase/common/webViewAct", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/mvvmbase/common/webviewact", "mvvmbase", new HashMap<String, Integer>() {{put("titleContent", 8); put("loadUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
