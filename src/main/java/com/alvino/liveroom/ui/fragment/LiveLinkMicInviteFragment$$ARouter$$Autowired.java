/*
 * Copies the link mic type and anchor info from a LiveLinkMicInviteFragment's arguments into its
 * fields, reading them as an int and a Serializable. A missing type gives 0 and missing anchor
 * info gives null. The serialization service is looked up but not used.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveLinkMicInviteFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveLinkMicInviteFragment substitute = (LiveLinkMicInviteFragment)target;
    substitute.linkMicType = substitute.getArguments().getInt("linkMicType");
    substitute.anchorInfo = (com.alvino.mvvm.entity.liveroom.AnchorInfo)substitute.getArguments().getSerializable("anchorInfo");
  }
}
