/*
 * Copies the launch intent's "addressBean" serializable extra and "isUpdate" boolean into
 * AddressUpdateActivity. addressBean becomes null when its extra is missing, while isUpdate falls
 * back to the field's current value. The router's SerializationService is fetched first.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.user.address.AddressBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddressUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressUpdateActivity substitute = (AddressUpdateActivity)target;
    substitute.addressBean = (AddressBean) substitute.getIntent().getSerializableExtra("addressBean");
    substitute.isUpdate = substitute.getIntent().getBooleanExtra("isUpdate", substitute.isUpdate);
  }
}
