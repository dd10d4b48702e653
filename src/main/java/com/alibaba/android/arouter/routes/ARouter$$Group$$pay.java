/*
 * Maps three paths of group "pay" to fragments of the alipay module. ARouter$$Root$$alipay names
 * this class for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvino.alipay.ui.fragment.DengYunActPayFragment;
import com.alvino.alipay.ui.fragment.DengYunAliPayFragment;
import com.alvino.alipay.ui.fragment.LiveConfirmPaymentFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "pay": the payment result pages and the coin purchase confirmation.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  /**
   * Fills the router's table. Two of the three routes declare no extras.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /pay/act/payType and /pay/payType differ by one segment and open different fragments.
    atlas.put("/pay/act/payType", RouteMeta.build(RouteType.FRAGMENT, DengYunActPayFragment.class, "/pay/act/paytype", "pay", null, -1, Integer.MIN_VALUE));
    // yunCoinCofigBean arrives as a serializable object (9) and integral as an int (3).
    atlas.put("/pay/live/confirm/payment", RouteMeta.build(RouteType.FRAGMENT, LiveConfirmPaymentFragment.class, "/pay/live/confirm/payment", "pay", new HashMap<String, Integer>(){{put("yunCoinCofigBean", 9); put("integral", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pay/payType", RouteMeta.build(RouteType.FRAGMENT, DengYunAliPayFragment.class, "/pay/paytype", "pay", null, -1, Integer.MIN_VALUE));
  }
}
