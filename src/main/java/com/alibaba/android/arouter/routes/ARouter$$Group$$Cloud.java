/*
 * Registers the three fragment routes of group "Cloud" from the cloud module: a list of warehouses
 * filtered by status, the goods that can be exchanged, and the page shown once a warehouse has
 * been created.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.cloud.ui.fragment.CloudMineWarehouseListFragment;
import com.alvino.cloud.ui.fragment.CloudWarehouseConversionListFragment;
import com.alvino.cloud.ui.fragment.DengYunCloudFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "Cloud": the warehouse list of one status, the goods exchangeable for points and
 * the warehouse-created page.
 */
public class ARouter$$Group$$Cloud implements IRouteGroup {
  /**
   * The router calls this with its path table. Each key keeps its mixed case, while the path
   * stored inside the RouteMeta is the same string in lowercase, so a lookup by key must match the
   * case exactly.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Cloud/conversion/list", RouteMeta.build(RouteType.FRAGMENT, CloudWarehouseConversionListFragment.class, "/cloud/conversion/list", "Cloud", null, -1, Integer.MIN_VALUE));
    // The extras map pairs each extra name with a TypeKind ordinal from the library. Here 9 marks
    // cloudWarehouseApplyResponse as a serializable object.
    atlas.put("/Cloud/create/warehouse/success", RouteMeta.build(RouteType.FRAGMENT, DengYunCloudFragment.class, "/cloud/create/warehouse/success", "Cloud", new HashMap<String, Integer>(){{put("cloudWarehouseApplyResponse", 9); }}, -1, Integer.MIN_VALUE));
    // status is declared as an int (ordinal 3), so the list fragment receives the status as an int
    // extra.
    atlas.put("/Cloud/mine/list", RouteMeta.build(RouteType.FRAGMENT, CloudMineWarehouseListFragment.class, "/cloud/mine/list", "Cloud", new HashMap<String, Integer>(){{put("status", 3); }}, -1, Integer.MIN_VALUE));
  }
}
