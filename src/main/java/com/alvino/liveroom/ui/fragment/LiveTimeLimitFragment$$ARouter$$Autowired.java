/*
 * Copies the "time" string from a LiveTimeLimitFragment's arguments Bundle into its time field
 * during ARouter injection; if the key is absent, time becomes null.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveTimeLimitFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveTimeLimitFragment substitute = (LiveTimeLimitFragment)target;
    substitute.time = substitute.getArguments().getString("time");
  }
}
