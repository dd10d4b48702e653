/*
 * Copies the "id", "fromType" and "anchorUserId" arguments of a LiveMineListFragment into its
 * liveRoomId, fromType and anchorUserId fields when ARouter injects it.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMineListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMineListFragment substitute = (LiveMineListFragment)target;
    // Missing int keys read as 0 and a missing string reads as null.
    substitute.liveRoomId = substitute.getArguments().getInt("id");
    substitute.fromType = substitute.getArguments().getInt("fromType");
    substitute.anchorUserId = substitute.getArguments().getString("anchorUserId");
  }
}
