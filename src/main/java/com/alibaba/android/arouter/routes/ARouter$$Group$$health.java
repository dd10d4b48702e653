package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.work.ui.fragment.HealthFragment;

import java.util.Map;

/**
 * Route table for the "health" group. HealthScoreActivity declares the same path, but the path is
 * opened through ContainerActivity, which hosts only fragments: the path is work's HealthFragment.
 */
public class ARouter$$Group$$health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/health/health", RouteMeta.build(RouteType.FRAGMENT, HealthFragment.class, "/health/health", "health", null, -1, Integer.MIN_VALUE));
  }
}
