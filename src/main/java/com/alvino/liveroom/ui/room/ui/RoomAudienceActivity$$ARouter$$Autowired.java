/*
 * Fills the injectable fields of RoomAudienceActivity from the intent it was started with.
 * roomInfo comes from the serializable "roomInfo" extra, and the two flags come from boolean
 * extras.
 */
package com.alvino.liveroom.ui.room.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class RoomAudienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomAudienceActivity substitute = (RoomAudienceActivity)target;
    substitute.roomInfo = (RoomInfo)substitute.getIntent().getSerializableExtra("roomInfo");
    // Each flag falls back to the field's current value, so an absent extra leaves the flag as it
    // was instead of forcing it to false.
    substitute.isData = substitute.getIntent().getBooleanExtra("isData", substitute.isData);
    substitute.clickGoods = substitute.getIntent().getBooleanExtra("clickGoods", substitute.clickGoods);
  }
}
