/*
 * Fills LiveSetYouthPsdActivity.type and verificationCode from the launching Intent's "type" and
 * "verificationCode" extras when ARouter.inject(this) runs from that activity's initParam.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveSetYouthPsdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveSetYouthPsdActivity substitute = (LiveSetYouthPsdActivity)target;
    // type falls back to its current value, which is 0 unless set earlier. verificationCode
    // becomes null when its extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.verificationCode = substitute.getIntent().getStringExtra("verificationCode");
  }
}
