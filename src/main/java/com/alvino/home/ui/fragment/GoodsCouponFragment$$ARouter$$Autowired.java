/*
 * Fills GoodsCouponFragment.categoryId from the "categoryId" string in its arguments, leaving it
 * null when the key is absent. The fragment must already have arguments.
 */
package com.alvino.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsCouponFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsCouponFragment substitute = (GoodsCouponFragment) target;
    substitute.categoryId = substitute.getArguments().getString("categoryId");
  }
}
