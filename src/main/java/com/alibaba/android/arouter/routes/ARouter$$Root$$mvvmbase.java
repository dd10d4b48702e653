/*
 * Adds one entry to the caller's route-group map, key "mvvmbase" to ARouter$$Group$$mvvmbase,
 * replacing any earlier entry under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the base module.
 */
public class ARouter$$Root$$mvvmbase implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mvvmbase", ARouter$$Group$$mvvmbase.class);
  }
}
