/*
 * Copies four route arguments into a LiveLinkMicAcceptFragment: the create-room and invite flags
 * as booleans, the link mic type as an int, and the anchor info as a Serializable. Missing keys
 * give false, 0 or null. The serialization service is fetched but not used.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveLinkMicAcceptFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveLinkMicAcceptFragment substitute = (LiveLinkMicAcceptFragment)target;
    substitute.isCreateRoom = substitute.getArguments().getBoolean("isCreateRoom");
    substitute.linkMicType = substitute.getArguments().getInt("linkMicType");
    substitute.anchorInfo = (com.alvino.mvvm.entity.liveroom.AnchorInfo)substitute.getArguments().getSerializable("anchorInfo");
    substitute.isInvite = substitute.getArguments().getBoolean("isInvite");
  }
}
