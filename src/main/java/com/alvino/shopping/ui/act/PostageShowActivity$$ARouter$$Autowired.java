/*
 * Fills PostageShowActivity's logisticsNo from the launching Intent's "logisticsNo" string extra
 * when ARouter injects into that activity; it also fetches ARouter's SerializationService.
 */
package com.alvino.shopping.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostageShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostageShowActivity substitute = (PostageShowActivity)target;
    // getStringExtra yields null when the extra is absent.
    substitute.logisticsNo = substitute.getIntent().getStringExtra("logisticsNo");
  }
}
