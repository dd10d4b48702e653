/*
 * Names the route tables for the cloud module's two groups, Cloud and Could.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the cloud module.
 */
public class ARouter$$Root$$cloud implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names are case-sensitive keys, so Cloud and Could are separate groups with separate
    // tables.
    routes.put("Cloud", ARouter$$Group$$Cloud.class);
    routes.put("Could", ARouter$$Group$$Could.class);
  }
}
