/*
 * Copies the userId and mobile string extras from the launching Intent into the matching fields of
 * an IncomeDetailsActivity, which requests this through ARouter's inject call before its own
 * setup.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeDetailsActivity substitute = (IncomeDetailsActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
