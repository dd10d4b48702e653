/*
 * Adds two entries to the caller's route-group map, "coupons" and "shopping", each naming its own
 * group class; entries already under those keys are replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the shopping module.
 */
public class ARouter$$Root$$shopping implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("coupons", ARouter$$Group$$coupons.class);
    routes.put("shopping", ARouter$$Group$$shopping.class);
  }
}
