/*
 * Copies the int arguments "type" and "userId" from a VideoMineInformationFragment's Bundle into
 * its fields when ARouter.inject is called on it. getInt gives 0 for an absent key, and a null
 * Bundle throws.
 */
package com.alvino.liveroom.videoplayback.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoMineInformationFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoMineInformationFragment substitute = (VideoMineInformationFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
    substitute.userId = substitute.getArguments().getInt("userId");
  }
}
