/*
 * Registers the shopping module's coupons activity and the coupon list fragment, which is shown
 * for one coupon status.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.shopping.ui.act.ShoppingCouponsActivity;
import com.alvino.shopping.ui.fragment.CouponsListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "coupons" group.
 */
public class ARouter$$Group$$coupons implements IRouteGroup {
  /**
   * The router calls this when a /coupons path is first requested. put replaces any entry already
   * stored under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // selectedPosition is an int extra (ordinal 3).
    atlas.put("/coupons/ShoppingCouponsActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCouponsActivity.class, "/coupons/shoppingcouponsactivity", "coupons", new HashMap<String, Integer>(){{put("selectedPosition", 3); }}, -1, Integer.MIN_VALUE));
    // couponsStatus is also an int (3), so callers pass the status as a plain int.
    atlas.put("/coupons/fragment/coupons/list", RouteMeta.build(RouteType.FRAGMENT, CouponsListFragment.class, "/coupons/fragment/coupons/list", "coupons", new HashMap<String, Integer>(){{put("couponsStatus", 3); }}, -1, Integer.MIN_VALUE));
  }
}
