/*
 * Copies a VideoPlaybackFragment's arguments into its fields: the serializable "data" record and
 * the ints "position" and "currentListing". getArguments() must be non-null, and a missing int key
 * reads as 0.
 */
package com.alvino.liveroom.videoplayback.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlaybackFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlaybackFragment substitute = (VideoPlaybackFragment)target;
    substitute.data = (VideoRecordsBean)substitute.getArguments().getSerializable("data");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.currentListing = substitute.getArguments().getInt("currentListing");
  }
}
