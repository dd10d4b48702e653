package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route arguments into the fragment. getArguments() must not be null, and a missing key
 * gives null.
 */
public class LiveRoomActWebFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActWebFragment substitute = (LiveRoomActWebFragment)target;
    substitute.url =  substitute.getArguments().getString("url");
  }
}
