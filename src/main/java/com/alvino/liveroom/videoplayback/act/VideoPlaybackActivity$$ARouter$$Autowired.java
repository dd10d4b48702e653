/*
 * Copies the playback screen's routed arguments out of the launching intent into the activity's
 * fields when ARouter injects it. It looks up the serialization service and then assigns each
 * field directly from the intent extras. Nothing is read from the URI here.
 */
package com.alvino.liveroom.videoplayback.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlaybackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlaybackActivity substitute = (VideoPlaybackActivity)target;
    // Object extras are cast from Serializable or read as strings. A missing key therefore sets
    // the field to null and overwrites any earlier value.
    substitute.dataList = (java.util.ArrayList<com.alvino.mvvm.entity.video.VideoRecordsBean>)substitute.getIntent().getSerializableExtra("dataList");
    substitute.itemData = (com.alvino.mvvm.entity.video.VideoRecordsBean)substitute.getIntent().getSerializableExtra("itemData");
    // Primitive extras pass the field's current value as the default. An absent key leaves that
    // field unchanged.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.currentListing = substitute.getIntent().getIntExtra("currentListing", substitute.currentListing);
    substitute.pager = substitute.getIntent().getIntExtra("pager", substitute.pager);
    substitute.anchorUserId = substitute.getIntent().getIntExtra("anchorUserId", substitute.anchorUserId);
    substitute.search = substitute.getIntent().getStringExtra("search");
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.isHome = substitute.getIntent().getBooleanExtra("isHome", substitute.isHome);
  }
}
