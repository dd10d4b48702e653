/*
 * Copies the "selectedPosition" int extra into ShoppingCouponsActivity when ARouter injects into
 * it. A missing extra keeps the field's current value, which is 0 from its initializer. It also
 * fetches ARouter's SerializationService.
 */
package com.alvino.shopping.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingCouponsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingCouponsActivity substitute = (ShoppingCouponsActivity)target;
    substitute.selectedPosition = substitute.getIntent().getIntExtra("selectedPosition", substitute.selectedPosition);
  }
}
