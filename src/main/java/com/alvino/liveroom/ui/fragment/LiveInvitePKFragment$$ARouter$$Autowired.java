/*
 * Fills the time field of a LiveInvitePKFragment from the "time" string in its arguments. The
 * serialization service is fetched on every call but is not used here.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveInvitePKFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveInvitePKFragment substitute = (LiveInvitePKFragment)target;
    // A missing key leaves time null.
    substitute.time = substitute.getArguments().getString("time");
  }
}
