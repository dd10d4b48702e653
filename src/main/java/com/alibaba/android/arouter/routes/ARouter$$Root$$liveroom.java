package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route group of the liveroom module's short videos. The live group has a root of its own
 * (ARouter$$Root$$live), so each joins the router as soon as its table compiles.
 */
public class ARouter$$Root$$liveroom implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("video", ARouter$$Group$$video.class);
  }
}
