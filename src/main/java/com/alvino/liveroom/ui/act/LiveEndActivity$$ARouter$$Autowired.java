/*
 * Copies LiveEndActivity's routed fields from its launch Intent during ARouter injection: a
 * serializable finish-room result and three strings holding the anchor user id, room image and
 * room name.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveEndActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveEndActivity substitute = (LiveEndActivity)target;
    // Any extra missing from the Intent leaves its field null, and LiveEndActivity uses that to
    // tell the host case from the audience case.
    substitute.responseFinishRoom = (com.alvino.mvvm.entity.liveroom.ResponseFinishRoom) substitute.getIntent().getSerializableExtra("responseFinishRoom");
    substitute.liveUserId = substitute.getIntent().getStringExtra("liveUserId");
    substitute.roomImage = substitute.getIntent().getStringExtra("roomImage");
    substitute.roomName = substitute.getIntent().getStringExtra("roomName");
  }
}
