/*
 * Fills the fragment's routed fields from its arguments Bundle when ARouter injects it.
 * mIsCreateRoom is read as a boolean, and anchorInfo and mRoomInfo are read as Serializable values
 * cast to their types.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class SlideLiveRoomChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SlideLiveRoomChatFragment substitute = (SlideLiveRoomChatFragment)target;
    // getArguments() must be non-null before inject. A missing "mIsCreateRoom" gives false, and
    // missing Serializable keys give null, which is the null anchorInfo that
    // LinkMicLoginOutCallback handles.
    substitute.mIsCreateRoom = substitute.getArguments().getBoolean("mIsCreateRoom");
    substitute.anchorInfo = (AnchorInfo) substitute.getArguments().getSerializable("anchorInfo");
    substitute.mRoomInfo = (RoomInfo) substitute.getArguments().getSerializable("mRoomInfo");
  }
}
