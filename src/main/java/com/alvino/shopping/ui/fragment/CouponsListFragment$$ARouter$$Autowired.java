/*
 * Fills CouponsListFragment's couponsStatus from its arguments whenever
 * ARouter.getInstance().inject is called on that fragment.
 */
package com.alvino.shopping.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CouponsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponsListFragment substitute = (CouponsListFragment)target;
    // Needs non-null arguments. A missing key gives 0.
    substitute.couponsStatus = substitute.getArguments().getInt("couponsStatus");
  }
}
