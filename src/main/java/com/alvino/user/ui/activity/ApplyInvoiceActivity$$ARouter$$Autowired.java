/*
 * Copies four launch-intent extras into ApplyInvoiceActivity: courseId, orderNo and headUrl as
 * strings, which are null when absent, and price as a long that keeps the field's current value, 0
 * by default, when absent. The router's SerializationService is fetched first.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyInvoiceActivity substitute = (ApplyInvoiceActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
    substitute.orderNo = (java.lang.String) substitute.getIntent().getStringExtra("orderNo");
    substitute.price = substitute.getIntent().getLongExtra("price", substitute.price);
    substitute.headUrl = substitute.getIntent().getStringExtra("headUrl");
  }
}
