package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route arguments into the fragment. getArguments() must not be null, and a missing key
 * gives null.
 */
public class LiveBackpackFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveBackpackFragment substitute = (LiveBackpackFragment)target;
    substitute.anchorId =  substitute.getArguments().getString("anchorId");
    substitute.liveRecord =  substitute.getArguments().getString("liveRecord");
  }
}
