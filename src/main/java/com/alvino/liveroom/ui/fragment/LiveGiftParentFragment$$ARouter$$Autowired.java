/*
 * Fills LiveGiftParentFragment's anchorId and liveRecord fields from the same-named String entries
 * of its arguments Bundle when ARouter injection runs, so the fragment must already carry
 * arguments before inject is called.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveGiftParentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveGiftParentFragment substitute = (LiveGiftParentFragment)target;
    substitute.anchorId = substitute.getArguments().getString("anchorId");
    substitute.liveRecord = substitute.getArguments().getString("liveRecord");
  }
}
