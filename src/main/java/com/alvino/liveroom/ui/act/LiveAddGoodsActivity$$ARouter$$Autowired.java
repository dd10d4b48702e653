/*
 * Fills the routed field of LiveAddGoodsActivity from its launch Intent when ARouter injects the
 * activity.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveAddGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveAddGoodsActivity substitute = (LiveAddGoodsActivity)target;
    // If the Intent has no "type" extra, the field keeps its current value, which is 0 for a fresh
    // int field.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
