/*
 * When ARouter.inject is called on a MineCumulativeListFragment, copies the int stored under
 * "status" in its argument bundle into its status field; getInt yields 0 when the key is absent.
 */
package com.alvino.user.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineCumulativeListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineCumulativeListFragment substitute = (MineCumulativeListFragment)target;
    substitute.status = substitute.getArguments().getInt("status");
  }
}
