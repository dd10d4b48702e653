/*
 * Fills LiveGoodsListFragment's userId, mIsCreateRoom, liveRecordId, liveRecordStatus and groupId
 * from the same-named entries of its arguments Bundle when ARouter injection runs. If the boolean
 * or int keys are missing, Bundle returns false and 0.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveGoodsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveGoodsListFragment substitute = (LiveGoodsListFragment)target;
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.mIsCreateRoom = substitute.getArguments().getBoolean("mIsCreateRoom");
    substitute.liveRecordId = substitute.getArguments().getInt("liveRecordId");
    substitute.liveRecordStatus = substitute.getArguments().getInt("liveRecordStatus");
    substitute.groupId = substitute.getArguments().getString("groupId");
  }
}
