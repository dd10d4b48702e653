/*
 * Registers the two activity routes of group "Could" from the cloud module: the user's own
 * warehouse screen and the warehouse income screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.cloud.ui.act.CloudMineWarehouseActivity;
import com.alvino.cloud.ui.act.CloudWarehouseIncomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "Could": my warehouse and the warehouse income.
 */
public class ARouter$$Group$$Could implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // selectedPosition is an int extra (ordinal 3). The group of a path is its first segment, so
    // only keys starting with /Could are loaded from this table.
    atlas.put("/Could/mine/warehouse", RouteMeta.build(RouteType.ACTIVITY, CloudMineWarehouseActivity.class, "/could/mine/warehouse", "Could", new HashMap<String, Integer>(){{put("selectedPosition", 3); }}, -1, Integer.MIN_VALUE));
    // The income activity declares no typed extras, so its parameter map is null.
    atlas.put("/Could/warehouse/income", RouteMeta.build(RouteType.ACTIVITY, CloudWarehouseIncomeActivity.class, "/could/warehouse/income", "Could", null, -1, Integer.MIN_VALUE));
  }
}
