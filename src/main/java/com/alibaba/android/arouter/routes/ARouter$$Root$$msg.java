/*
 * Adds one entry to the caller's route-group map, key "msg" to ARouter$$Group$$msg, replacing any
 * entry already under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the msg module.
 */
public class ARouter$$Root$$msg implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("msg", ARouter$$Group$$msg.class);
  }
}
