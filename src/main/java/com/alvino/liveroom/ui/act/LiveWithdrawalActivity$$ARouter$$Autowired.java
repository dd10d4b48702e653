/*
 * Fills LiveWithdrawalActivity.businessType from the "businessType" int extra of the launching
 * Intent when ARouter injects the activity.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveWithdrawalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveWithdrawalActivity substitute = (LiveWithdrawalActivity)target;
    // The field's current value is the default, so it stays 1 when the extra is absent.
    substitute.businessType = substitute.getIntent().getIntExtra("businessType", substitute.businessType);
  }
}
