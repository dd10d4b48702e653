/*
 * Adds two entries to the caller's route-group map, "profit" and "user", each naming its own group
 * class; entries already under those keys are replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the user module.
 */
public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("profit", ARouter$$Group$$profit.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
