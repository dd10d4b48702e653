/*
 * Copies the "content" string argument into a VideoSearchCommonFragment when ARouter.inject is
 * called on it. getString gives null for an absent key, which replaces the field's empty default.
 */
package com.alvino.liveroom.videoplayback.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoSearchCommonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoSearchCommonFragment substitute = (VideoSearchCommonFragment)target;
    substitute.content = substitute.getArguments().getString("content");
  }
}
