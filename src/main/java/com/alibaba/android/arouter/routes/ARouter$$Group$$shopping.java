/*
 * Registers the shopping module's routes under group "shopping": the cart, order list, order
 * confirmation and order detail fragments, and the order list, postage and main activities. A
 * fragment route gives the caller a new fragment instance to place, while an activity route is
 * started by the router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.shopping.ui.act.PostageShowActivity;
import com.alvino.shopping.ui.act.ShoppingMainActivity;
import com.alvino.shopping.ui.act.ShoppingOrderListActivity;
import com.alvino.shopping.ui.fragment.CarFragment;
import com.alvino.shopping.ui.fragment.OrderConfirmFragment;
import com.alvino.shopping.ui.fragment.OrderDetailFragment;
import com.alvino.shopping.ui.fragment.OrderListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "shopping" group.
 */
public class ARouter$$Group$$shopping implements IRouteGroup {
  /**
   * Fills the router's table. A key used twice would keep only the last put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is /shopping/carFragment. The stored path /shopping/carfragment is its lowercase
    // form.
    atlas.put("/shopping/carFragment", RouteMeta.build(RouteType.FRAGMENT, CarFragment.class, "/shopping/carfragment", "shopping", null, -1, Integer.MIN_VALUE));
    // orderStatus is an int extra (3).
    atlas.put("/shopping/fragment/order/list", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/shopping/fragment/order/list", "shopping", new HashMap<String, Integer>(){{put("orderStatus", 3); }}, -1, Integer.MIN_VALUE));
    // submitResponse and submitRequest are serializable objects (9). liveRecordId,
    // liveRecordStatus and goodsSkuId are ints (3), which matches the int liveRecordId on
    // /home/goodDetail.
    atlas.put("/shopping/order/confirm", RouteMeta.build(RouteType.FRAGMENT, OrderConfirmFragment.class, "/shopping/order/confirm", "shopping", new HashMap<String, Integer>(){{put("submitResponse", 9); put("submitRequest", 9); put("liveRecordId", 3); put("liveRecordStatus", 3); put("goodsSkuId", 3); }}, -1, Integer.MIN_VALUE));
    // The order detail fragment declares no typed extras.
    atlas.put("/shopping/order/detail", RouteMeta.build(RouteType.FRAGMENT, OrderDetailFragment.class, "/shopping/order/detail", "shopping", null, -1, Integer.MIN_VALUE));
    // selectedPosition is an int (3).
    atlas.put("/shopping/orderListActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingOrderListActivity.class, "/shopping/orderlistactivity", "shopping", new HashMap<String, Integer>(){{put("selectedPosition", 3); }}, -1, Integer.MIN_VALUE));
    // logisticsNo is a String (8).
    atlas.put("/shopping/postage/show", RouteMeta.build(RouteType.ACTIVITY, PostageShowActivity.class, "/shopping/postage/show", "shopping", new HashMap<String, Integer>(){{put("logisticsNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shopping/shoppingMainActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMainActivity.class, "/shopping/shoppingmainactivity", "shopping", null, -1, Integer.MIN_VALUE));
  }
}
