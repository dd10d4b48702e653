/*
 * Copies the routed arguments into ModifyNickNameFragment. inject reads three strings and one int
 * from the fragment's arguments bundle into the matching fields.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNickNameFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyNickNameFragment substitute = (ModifyNickNameFragment)target;
    // getString gives null for a missing key, so image, name and introduce can each be null.
    substitute.image = substitute.getArguments().getString("image");
    substitute.name = substitute.getArguments().getString("name");
    substitute.introduce = substitute.getArguments().getString("introduce");
    // getInt gives 0 for a missing key, so an absent type selects the fragment's name-change mode.
    substitute.type = substitute.getArguments().getInt("type");
  }
}
