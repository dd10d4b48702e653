/*
 * Registers the user module's routes under group "user": profile tabs, settings, address, invoice,
 * invite, red package, profit, level, poster, error and QR scanning screens. Each put maps a path
 * key to a RouteMeta holding the page class, whether it is an activity or a fragment, the
 * lowercased path and the group. None of these routes declares extras, so every parameter map is
 * null and the router converts no typed arguments for them. The table is loaded the first time any
 * /user path is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.user.ui.activity.AddressActivity;
import com.alvino.user.ui.activity.AddressUpdateActivity;
import com.alvino.user.ui.activity.ApplyInvoiceActivity;
import com.alvino.user.ui.activity.AreaSelectedActivity;
import com.alvino.user.ui.activity.DayInviteActivity;
import com.alvino.user.ui.activity.ErrorActivity;
import com.alvino.user.ui.activity.IncomeDetailsActivity;
import com.alvino.user.ui.activity.InvoiceDetailsActivity;
import com.alvino.user.ui.activity.MineCumulativeProfitActivity;
import com.alvino.user.ui.activity.MinePosterActivity;
import com.alvino.user.ui.activity.PackageActivity;
import com.alvino.user.ui.activity.PacketInfoActivity;
import com.alvino.user.ui.activity.SalesCenterActivity;
import com.alvino.user.ui.activity.ScanQrActivity;
import com.alvino.user.ui.activity.SuccessInviteActivity;
import com.alvino.user.ui.activity.UserDetailActivity;
import com.alvino.user.ui.activity.UserLevelActivity;
import com.alvino.user.ui.activity.UserUpdatePsdActivity;
import com.alvino.user.ui.fragment.MeFragment;
import com.alvino.user.ui.fragment.MeNewFragment;
import com.alvino.user.ui.fragment.ModifySynopsisFragment;
import com.alvino.user.ui.fragment.SettingFragment;
import com.alvino.user.ui.fragment.UserAccountSafeFragment;
import com.alvino.user.ui.fragment.UserCollectionFragment;

import java.util.Map;

/**
 * Routes of the "user" group (user module).
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Fills the router's table in place. A repeated key would overwrite the entry before it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "Income" capitalised while the stored path is lowercase, so navigating by key
    // must use this exact case.
    atlas.put("/user/Income/details", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailsActivity.class, "/user/income/details", "user", null, -1, Integer.MIN_VALUE));
    // MeFragment is a fragment route, so the router hands back an instance for the caller to place
    // instead of starting a screen.
    atlas.put("/user/Me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/user/me", "user", null, -1, Integer.MIN_VALUE));
    // MeNewFragment is a second, separate fragment route under /user/Me/new.
    atlas.put("/user/Me/new", RouteMeta.build(RouteType.FRAGMENT, MeNewFragment.class, "/user/me/new", "user", null, -1, Integer.MIN_VALUE));
    // /user/UserDetail, like /user/Me, differs from its lowercase path only in case.
    atlas.put("/user/UserDetail", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/userdetail", "user", null, -1, Integer.MIN_VALUE));
    // Keys match whole strings, so /user/address does not also match /user/address/area/selected
    // or /user/address/update.
    atlas.put("/user/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/user/address", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/address/area/selected", RouteMeta.build(RouteType.ACTIVITY, AreaSelectedActivity.class, "/user/address/area/selected", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/address/update", RouteMeta.build(RouteType.ACTIVITY, AddressUpdateActivity.class, "/user/address/update", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/apply/invoice", RouteMeta.build(RouteType.ACTIVITY, ApplyInvoiceActivity.class, "/user/apply/invoice", "user", null, -1, Integer.MIN_VALUE));
    // The collection page is a fragment route, unlike the activities around it.
    atlas.put("/user/collection", RouteMeta.build(RouteType.FRAGMENT, UserCollectionFragment.class, "/user/collection", "user", null, -1, Integer.MIN_VALUE));
    // The cumulative profit activity sits in group user, while its list fragment is registered
    // under the separate profit group.
    atlas.put("/user/cumulative/profit", RouteMeta.build(RouteType.ACTIVITY, MineCumulativeProfitActivity.class, "/user/cumulative/profit", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/day/invite", RouteMeta.build(RouteType.ACTIVITY, DayInviteActivity.class, "/user/day/invite", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/invoice/details", RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailsActivity.class, "/user/invoice/details", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/level", RouteMeta.build(RouteType.ACTIVITY, UserLevelActivity.class, "/user/level", "user", null, -1, Integer.MIN_VALUE));
    // The error screen uses /user/live/error yet belongs to group user, because the group comes
    // from the first path segment only.
    atlas.put("/user/live/error", RouteMeta.build(RouteType.ACTIVITY, ErrorActivity.class, "/user/live/error", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/mine/poster", RouteMeta.build(RouteType.ACTIVITY, MinePosterActivity.class, "/user/mine/poster", "user", null, -1, Integer.MIN_VALUE));
    // /user/red/package and /user/red/package/info are two distinct keys for two activities.
    atlas.put("/user/red/package", RouteMeta.build(RouteType.ACTIVITY, PackageActivity.class, "/user/red/package", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/red/package/info", RouteMeta.build(RouteType.ACTIVITY, PacketInfoActivity.class, "/user/red/package/info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/sales/center", RouteMeta.build(RouteType.ACTIVITY, SalesCenterActivity.class, "/user/sales/center", "user", null, -1, Integer.MIN_VALUE));
    // Settings is a fragment route, like the synopsis editor and the account-safety page below it.
    atlas.put("/user/setting", RouteMeta.build(RouteType.FRAGMENT, SettingFragment.class, "/user/setting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting/modify/synopsis", RouteMeta.build(RouteType.FRAGMENT, ModifySynopsisFragment.class, "/user/setting/modify/synopsis", "user", null, -1, Integer.MIN_VALUE));
    // /user/setting/psd opens an activity, even though the /user/setting routes on either side of
    // it are fragments.
    atlas.put("/user/setting/psd", RouteMeta.build(RouteType.ACTIVITY, UserUpdatePsdActivity.class, "/user/setting/psd", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/setting/safe", RouteMeta.build(RouteType.FRAGMENT, UserAccountSafeFragment.class, "/user/setting/safe", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/success/invite", RouteMeta.build(RouteType.ACTIVITY, SuccessInviteActivity.class, "/user/success/invite", "user", null, -1, Integer.MIN_VALUE));
    // The QR scanning activity is reached by /user/zxing.
    atlas.put("/user/zxing", RouteMeta.build(RouteType.ACTIVITY, ScanQrActivity.class, "/user/zxing", "user", null, -1, Integer.MIN_VALUE));
  }
}
