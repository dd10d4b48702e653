/*
 * Copies the "type" int extra of the launching Intent into LiveMeLiveIncomeActivity.type when
 * ARouter.inject(this) runs from that activity's initParam.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMeLiveIncomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMeLiveIncomeActivity substitute = (LiveMeLiveIncomeActivity)target;
    // The field has no initializer, so a missing extra leaves it at 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
