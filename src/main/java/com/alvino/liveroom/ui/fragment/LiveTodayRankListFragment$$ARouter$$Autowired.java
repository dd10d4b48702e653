/*
 * Reads the "todayType" int from a LiveTodayRankListFragment's arguments Bundle into its todayType
 * field during ARouter injection. An absent key gives 0, which the fragment treats as the first
 * tab.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveTodayRankListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveTodayRankListFragment substitute = (LiveTodayRankListFragment)target;
    substitute.todayType = substitute.getArguments().getInt("todayType");
  }
}
