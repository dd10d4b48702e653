/*
 * Tells the router which class holds each of the alipay module's two groups, alipay and pay.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the alipay module.
 */
public class ARouter$$Root$$alipay implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only class references are stored here. A group table is created and loaded when one of its
    // paths is first used.
    routes.put("alipay", ARouter$$Group$$alipay.class);
    routes.put("pay", ARouter$$Group$$pay.class);
  }
}
