/*
 * Sets DengYunAlipayActivity.prePayRequest from the intent extra named "prePayRequest" when
 * ARouter.inject is called on the activity; a missing extra sets the field to null. It also
 * fetches ARouter's SerializationService into a field.
 */
package com.alvino.alipay.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.alipay.PrePayRequest;

import com.alibaba.android.arouter.launcher.ARouter;

public class DengYunAlipayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DengYunAlipayActivity substitute = (DengYunAlipayActivity)target;
    substitute.prePayRequest = (PrePayRequest) substitute.getIntent().getSerializableExtra("prePayRequest");
  }
}
