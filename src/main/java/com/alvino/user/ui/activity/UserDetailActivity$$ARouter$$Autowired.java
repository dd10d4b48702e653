/*
 * Copies the "name" string extra from the launching intent into the given UserDetailActivity. The
 * field becomes null when the intent carries no such extra.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailActivity substitute = (UserDetailActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
