/*
 * Copies the "orderStatus" int from the fragment's arguments Bundle into its orderStatus field
 * when ARouter injects it.
 */
package com.alvino.shopping.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListFragment substitute = (OrderListFragment)target;
    // Bundle.getInt returns 0 when the key is absent, so a missing argument means status 0.
    substitute.orderStatus = substitute.getArguments().getInt("orderStatus");
  }
}
