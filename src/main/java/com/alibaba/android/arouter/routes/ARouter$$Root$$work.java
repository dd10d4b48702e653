/*
 * Adds one entry, key "health" to ARouter$$Group$$health, to the caller's route-group map; no
 * "work" key is added.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the work module.
 */
public class ARouter$$Root$$work implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("health", ARouter$$Group$$health.class);
  }
}
