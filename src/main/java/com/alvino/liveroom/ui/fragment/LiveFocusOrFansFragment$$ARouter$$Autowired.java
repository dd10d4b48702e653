/*
 * Copies the integers "type" and "anchorUserId" from a LiveFocusOrFansFragment's argument bundle
 * into its fields when ARouter injects it. The fragment's initParam triggers this. A missing key
 * reads as 0, which the fragment treats as the focus list.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveFocusOrFansFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveFocusOrFansFragment substitute = (LiveFocusOrFansFragment)target;
    substitute.type =  substitute.getArguments().getInt("type");
    substitute.anchorUserId =  substitute.getArguments().getInt("anchorUserId");
  }
}
