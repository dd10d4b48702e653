/*
 * Copies launch Intent extras into a SlideLiveRoomActivity's fields when ARouter injects it.
 * inject casts its target to that activity, so passing any other object makes the cast throw.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class SlideLiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SlideLiveRoomActivity substitute = (SlideLiveRoomActivity)target;
    // A missing "createRoom" extra keeps the field's current value; missing "roomInfo" or
    // "anchorInfo" extras leave those fields null.
    substitute.isCreateRoom = substitute.getIntent().getBooleanExtra("createRoom", substitute.isCreateRoom);
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getSerializableExtra("roomInfo");
    substitute.anchorInfo = (AnchorInfo) substitute.getIntent().getSerializableExtra("anchorInfo");
  }
}
