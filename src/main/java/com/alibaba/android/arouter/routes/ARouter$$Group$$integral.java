/*
 * Maps /integral/detail to the home module's points detail list fragment, which takes one int
 * status.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.home.ui.fragment.MineDetailIntegralListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "integral" group.
 */
public class ARouter$$Group$$integral implements IRouteGroup {
  /**
   * This group holds a single entry. The router loads it when /integral/detail is first requested.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // status is an int (3). The route sits in its own group because the first segment of its path
    // is integral.
    atlas.put("/integral/detail", RouteMeta.build(RouteType.FRAGMENT, MineDetailIntegralListFragment.class, "/integral/detail", "integral", new HashMap<String, Integer>() {{put("status", 3); }}, -1, Integer.MIN_VALUE));
  }
}
