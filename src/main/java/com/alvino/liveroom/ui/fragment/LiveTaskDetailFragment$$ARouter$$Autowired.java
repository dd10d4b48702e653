/*
 * Copies the "detail" string from a LiveTaskDetailFragment's arguments Bundle into its detail
 * field when ARouter injection runs. It expects an arguments Bundle to be present, and a missing
 * key leaves detail null.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveTaskDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveTaskDetailFragment substitute = (LiveTaskDetailFragment)target;
    substitute.detail = substitute.getArguments().getString("detail");
  }
}
