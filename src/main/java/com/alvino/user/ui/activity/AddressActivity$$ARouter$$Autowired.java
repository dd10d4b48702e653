/*
 * Copies the launch intent's "isResultData" boolean into AddressActivity.isResultData, keeping the
 * field's current value as the default when the extra is absent; it first fetches the router's
 * SerializationService.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.isResultData = substitute.getIntent().getBooleanExtra("isResultData", substitute.isResultData);
  }
}
