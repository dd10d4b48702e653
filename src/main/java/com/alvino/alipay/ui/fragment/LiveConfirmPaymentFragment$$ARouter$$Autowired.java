/*
 * Sets LiveConfirmPaymentFragment's yunCoinCofigBean and integral from the fragment arguments when
 * ARouter.inject is called on it. The arguments bundle must exist; a missing "integral" reads as 0
 * and a missing bean as null.
 */
package com.alvino.alipay.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveConfirmPaymentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveConfirmPaymentFragment substitute = (LiveConfirmPaymentFragment)target;
    substitute.yunCoinCofigBean = (YunCoinConfigResponse.ListBean) substitute.getArguments().getSerializable("yunCoinCofigBean");
    substitute.integral = substitute.getArguments().getInt("integral");
  }
}
