/*
 * Copies the "type" argument of a LiveMineStudioOrEditMeFragment into its type field when ARouter
 * injects it; a missing key reads as 0, replacing the field's initial -1.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveMineStudioOrEditMeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveMineStudioOrEditMeFragment substitute = (LiveMineStudioOrEditMeFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
