/*
 * Copies the launching intent's "education" string extra into LiveListActivity's education field
 * when ARouter injects into it, and also fetches the SerializationService into a field.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveListActivity substitute = (LiveListActivity)target;
    // A missing extra leaves education null, which LiveListActivity treats as no tab to preselect.
    substitute.education = substitute.getIntent().getStringExtra("education");
  }
}
