/*
 * Copies the serializable "anchorInfo" entry of a RoomAnchorFragment's arguments bundle into its
 * anchorInfo field when ARouter injects the fragment, after first fetching a SerializationService
 * into a field; the fragment must already have arguments set.
 */
package com.alvino.liveroom.ui.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomAnchorFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomAnchorFragment substitute = (RoomAnchorFragment)target;
    substitute.anchorInfo = (AnchorInfo)substitute.getArguments().getSerializable("anchorInfo");
  }
}
