/*
 * Copies the "status" and "title" intent extras into a SpecialZoneActivity when ARouter injects
 * it. A missing "status" extra keeps the field's current value, and a missing "title" extra leaves
 * title null.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialZoneActivity$$ARouter$$Autowired
    implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialZoneActivity substitute = (SpecialZoneActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
