/*
 * Copies five boolean flags from the launching Intent into GoodsDetailDescriptionActivity when
 * ARouter's inject runs for it.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailDescriptionActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailDescriptionActivity substitute = (GoodsDetailDescriptionActivity)target;
    // Each read uses the field's current value as the default, so a missing extra leaves the flag
    // unchanged, false unless it was set before injection.
    substitute.postage = substitute.getIntent().getBooleanExtra("postage", substitute.postage);
    substitute.returned = substitute.getIntent().getBooleanExtra("returned", substitute.returned);
    substitute.employed = substitute.getIntent().getBooleanExtra("employed", substitute.employed);
    substitute.coupon = substitute.getIntent().getBooleanExtra("coupon", substitute.coupon);
    substitute.salable = substitute.getIntent().getBooleanExtra("salable", substitute.salable);
  }
}
