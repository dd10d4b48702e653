/*
 * Registers the two checkout activities of group "alipay". Both declare the same single extra, so
 * a caller can open either one with the same prePayRequest object.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.alipay.ui.act.DengYunAlipayActivity;
import com.alvino.alipay.ui.act.DengYunWebAlipayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "alipay": the checkout and its web entry.
 */
public class ARouter$$Group$$alipay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // prePayRequest carries ordinal 9, the library's serializable kind, so the object passed must
    // be serializable.
    atlas.put("/alipay/payActivity", RouteMeta.build(RouteType.ACTIVITY, DengYunAlipayActivity.class, "/alipay/payactivity", "alipay", new HashMap<String, Integer>(){{put("prePayRequest", 9); }}, -1, Integer.MIN_VALUE));
    // The web entry differs from the route above only by the extra /web segment in its key.
    atlas.put("/alipay/web/payActivity", RouteMeta.build(RouteType.ACTIVITY, DengYunWebAlipayActivity.class, "/alipay/web/payactivity", "alipay", new HashMap<String, Integer>(){{put("prePayRequest", 9); }}, -1, Integer.MIN_VALUE));
  }
}
