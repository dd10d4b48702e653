/*
 * Copies the int extra selectedPosition from the launching Intent into a
 * MineCumulativeProfitActivity. If the extra is absent, the field keeps its current value as the
 * default.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineCumulativeProfitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineCumulativeProfitActivity substitute = (MineCumulativeProfitActivity)target;
    substitute.selectedPosition = substitute.getIntent().getIntExtra("selectedPosition", substitute.selectedPosition);
  }
}
