/*
 * Fills the caller's map with the two routes of group "main", one Activity and one Fragment, each
 * keyed by its mixed-case path, while the RouteMeta stores a lower-cased copy of the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.main.ui.CategoryParentFragment;
import com.alvino.main.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups must use "/main/Main" with the capital M; the stored "/main/main" is not a key.
    atlas.put("/main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/category_parent", RouteMeta.build(RouteType.FRAGMENT, CategoryParentFragment.class, "/main/category_parent", "main", null, -1, Integer.MIN_VALUE));
  }
}
