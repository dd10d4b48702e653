/*
 * Copies the "type" int extra of the launching Intent into LiveMeIncomeActivity.type when
 * ARouter.inject(this) runs from that activity's initParam.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMeIncomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMeIncomeActivity substitute = (LiveMeIncomeActivity)target;
    // Without the extra, the field keeps its declared default of 1.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
