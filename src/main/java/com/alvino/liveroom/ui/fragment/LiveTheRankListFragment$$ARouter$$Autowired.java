/*
 * Fills a LiveTheRankListFragment's liveRecordId, anchorId and mIsCreateRoom from its arguments
 * Bundle, using keys with the same names. Missing keys fall back to the Bundle defaults of 0, null
 * and false.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveTheRankListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveTheRankListFragment substitute = (LiveTheRankListFragment)target;
    substitute.liveRecordId = substitute.getArguments().getInt("liveRecordId");
    substitute.anchorId = substitute.getArguments().getString("anchorId");
    substitute.mIsCreateRoom = substitute.getArguments().getBoolean("mIsCreateRoom");
  }
}
