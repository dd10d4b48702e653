/*
 * Registers the home module's routes under group "home". These are the home tab fragments, goods
 * detail with its spec and description pages, event goods and zone listings, search, points pages
 * and the selection screens. Each put maps a mixed-case key to a RouteMeta with the page class,
 * whether it is an activity or a fragment, the lowercased path and the group name. Where a page
 * takes arguments, the RouteMeta also holds a map from extra name to the library's TypeKind
 * ordinal. The whole table is loaded the first time any /home path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.home.ui.act.CallBackSelectionActivity;
import com.alvino.home.ui.act.GoodsDetailActivity;
import com.alvino.home.ui.act.GoodsDetailDescriptionActivity;
import com.alvino.home.ui.act.GoodsDetailSkuActivity;
import com.alvino.home.ui.act.HomeEventGoodsActivity;
import com.alvino.home.ui.act.HomeInvestMoneyActivity;
import com.alvino.home.ui.act.HomeSearchActivity;
import com.alvino.home.ui.act.MemberZoneActivity;
import com.alvino.home.ui.act.MineDetailIntegralActivity;
import com.alvino.home.ui.act.MineIntegralActivity;
import com.alvino.home.ui.act.SelectionOfficerActivity;
import com.alvino.home.ui.act.SpecialZoneActivity;
import com.alvino.home.ui.fragment.CreateWarehouseFragment;
import com.alvino.home.ui.fragment.GoodsCouponFragment;
import com.alvino.home.ui.fragment.HomeContentFragment;
import com.alvino.home.ui.fragment.HomeEducationFragment;
import com.alvino.home.ui.fragment.HomeEventGoodsFragment;
import com.alvino.home.ui.fragment.HomeFragment;
import com.alvino.home.ui.fragment.HomeGoodsFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "home" group.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Fills atlas in place. A null parameter map means the route declares no typed extras.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /home/Home differs from its stored path /home/home only in case. Callers must use the key as
    // it is written here.
    atlas.put("/home/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/Home/education", RouteMeta.build(RouteType.FRAGMENT, HomeEducationFragment.class, "/home/home/education", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/detail/invest/money", RouteMeta.build(RouteType.ACTIVITY, HomeInvestMoneyActivity.class, "/home/detail/invest/money", "home", null, -1, Integer.MIN_VALUE));
    // The extras mix several kinds. categoryResponse is serializable (9), isShowTab and isCoupon
    // are booleans (0), id and categoryId are longs (4), and categoryName is a String (8).
    atlas.put("/home/eventGoods", RouteMeta.build(RouteType.ACTIVITY, HomeEventGoodsActivity.class, "/home/eventgoods", "home", new HashMap<String, Integer>() {{put("categoryResponse", 9); put("isShowTab", 0); put("id", 4); put("categoryId", 4); put("categoryName", 8); put("isCoupon", 0); }}, -1, Integer.MIN_VALUE));
    // cloudWarehouseIntegralBean is a serializable object (9) and isAll is a boolean (0).
    atlas.put("/home/fragment/create/warehouse", RouteMeta.build(RouteType.FRAGMENT, CreateWarehouseFragment.class, "/home/fragment/create/warehouse", "home", new HashMap<String, Integer>() {{put("cloudWarehouseIntegralBean", 9); put("isAll", 0); }}, -1, Integer.MIN_VALUE));
    // columnType is an int (3), while id stays a long (4) as it is on /home/eventGoods.
    // isShowCategory is one more boolean (0).
    atlas.put("/home/fragment/event/goods", RouteMeta.build(RouteType.FRAGMENT, HomeEventGoodsFragment.class, "/home/fragment/event/goods", "home", new HashMap<String, Integer>() {{put("categoryName", 8); put("isShowTab", 0); put("id", 4); put("isShowCategory", 0); put("isCoupon", 0); put("columnType", 3); }}, -1, Integer.MIN_VALUE));
    // channelId is a long (4). waistBannerData and homeActivitiesBeans arrive as serializable
    // objects (9).
    atlas.put("/home/fragment/home/content", RouteMeta.build(RouteType.FRAGMENT, HomeContentFragment.class, "/home/fragment/home/content", "home", new HashMap<String, Integer>() {{put("channelId", 4); put("waistBannerData", 9); put("homeActivitiesBeans", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/fragment/search/goods", RouteMeta.build(RouteType.FRAGMENT, HomeGoodsFragment.class, "/home/fragment/search/goods", "home", null, -1, Integer.MIN_VALUE));
    // goodsId is a long (4), while liveRecordId and liveRecordStatus are ints (3). isShowCloud is
    // a boolean (0).
    atlas.put("/home/goodDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/home/gooddetail", "home", new HashMap<String, Integer>() {{put("goodsId", 4); put("isShowCloud", 0); put("liveRecordId", 3); put("liveRecordStatus", 3); }}, -1, Integer.MIN_VALUE));
    // propertyBeanList is declared serializable (9), so the list object passed must itself be
    // serializable. tips is a String (8).
    atlas.put("/home/goodDetailCanshu", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailSkuActivity.class, "/home/gooddetailcanshu", "home", new HashMap<String, Integer>() {{put("propertyBeanList", 9); put("tips", 8); }}, -1, Integer.MIN_VALUE));
    // All five extras here are booleans (ordinal 0).
    atlas.put("/home/goodDetailShuoming", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailDescriptionActivity.class, "/home/gooddetailshuoming", "home", new HashMap<String, Integer>() {{put("postage", 0); put("returned", 0); put("employed", 0); put("coupon", 0); put("salable", 0); }}, -1, Integer.MIN_VALUE));
    // categoryId is a String (8) on this route but a long (4) on /home/eventGoods, so a caller
    // moving one value between the two pages must convert it.
    atlas.put("/home/home/goods/coupon", RouteMeta.build(RouteType.FRAGMENT, GoodsCouponFragment.class, "/home/home/goods/coupon", "home", new HashMap<String, Integer>() {{put("categoryId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/member/zone", RouteMeta.build(RouteType.ACTIVITY, MemberZoneActivity.class, "/home/member/zone", "home", null, -1, Integer.MIN_VALUE));
    // selectedPosition is an int (3), the same kind it has on the coupons and order list
    // activities.
    atlas.put("/home/mine/detail/Integral", RouteMeta.build(RouteType.ACTIVITY, MineDetailIntegralActivity.class, "/home/mine/detail/integral", "home", new HashMap<String, Integer>() {{put("selectedPosition", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/mine/integral", RouteMeta.build(RouteType.ACTIVITY, MineIntegralActivity.class, "/home/mine/integral", "home", null, -1, Integer.MIN_VALUE));
    // type is an int extra (3).
    atlas.put("/home/search", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/home/search", "home", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // coupon is passed as a serializable object (9).
    atlas.put("/home/select/callback", RouteMeta.build(RouteType.ACTIVITY, CallBackSelectionActivity.class, "/home/select/callback", "home", new HashMap<String, Integer>() {{put("coupon", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/select/goods", RouteMeta.build(RouteType.ACTIVITY, SelectionOfficerActivity.class, "/home/select/goods", "home", null, -1, Integer.MIN_VALUE));
    // status is an int (3) and title is a String (8).
    atlas.put("/home/special/zone", RouteMeta.build(RouteType.ACTIVITY, SpecialZoneActivity.class, "/home/special/zone", "home", new HashMap<String, Integer>() {{put("status", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
