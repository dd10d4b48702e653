/*
 * Maps the single path /profit/list to the user module's cumulative list fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.user.ui.fragment.MineCumulativeListFragment;

import java.util.Map;

/**
 * Routes of the "profit" group (user module).
 */
public class ARouter$$Group$$profit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared. The stored path equals the key because the key is already all
    // lowercase.
    atlas.put("/profit/list", RouteMeta.build(RouteType.FRAGMENT, MineCumulativeListFragment.class, "/profit/list", "profit", null, -1, Integer.MIN_VALUE));
  }
}
