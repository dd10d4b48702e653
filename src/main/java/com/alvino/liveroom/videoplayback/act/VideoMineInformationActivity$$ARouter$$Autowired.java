/*
 * Copies the userId and fragmentFlag intent extras into VideoMineInformationActivity's fields when
 * ARouter injects it. Each field keeps its current value, 0 unless already set, when its extra is
 * missing. VideoMineInformationActivity.initParam triggers this through
 * ARouter.getInstance().inject.
 */
package com.alvino.liveroom.videoplayback.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoMineInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoMineInformationActivity substitute = (VideoMineInformationActivity)target;
    // The field itself is the default, so a missing extra leaves it unchanged rather than
    // resetting it.
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.fragmentFlag = substitute.getIntent().getIntExtra("fragmentFlag", substitute.fragmentFlag);
  }
}
