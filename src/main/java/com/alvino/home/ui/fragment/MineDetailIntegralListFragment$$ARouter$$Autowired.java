/*
 * Sets the status field of a MineDetailIntegralListFragment from its "status" argument when
 * ARouter injects it.
 */
package com.alvino.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineDetailIntegralListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineDetailIntegralListFragment substitute = (MineDetailIntegralListFragment)target;
    // getArguments() must be non-null; a missing "status" key gives 0, Bundle.getInt's default.
    substitute.status = substitute.getArguments().getInt("status");
  }
}
