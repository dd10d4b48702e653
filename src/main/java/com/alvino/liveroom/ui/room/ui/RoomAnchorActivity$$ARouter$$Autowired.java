/*
 * Fills RoomAnchorActivity.anchorInfo from the launching intent's "anchorInfo" serializable extra
 * when ARouter injection runs, which the activity triggers in initParam.
 */
package com.alvino.liveroom.ui.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomAnchorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomAnchorActivity substitute = (RoomAnchorActivity)target;
    // The result is null when the extra is absent.
    substitute.anchorInfo = (AnchorInfo) substitute.getIntent().getSerializableExtra("anchorInfo");
  }
}
