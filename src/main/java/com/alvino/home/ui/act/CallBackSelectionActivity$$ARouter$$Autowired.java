/*
 * Copies the launching Intent's extra into CallBackSelectionActivity's injected field when
 * ARouter's inject is called for that activity.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.home.OfficerCouponBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class CallBackSelectionActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallBackSelectionActivity substitute = (CallBackSelectionActivity)target;
    // Null when the extra is absent; a stored object of another type makes this cast throw.
    substitute.coupon = (OfficerCouponBean) substitute.getIntent().getSerializableExtra("coupon");
  }
}
