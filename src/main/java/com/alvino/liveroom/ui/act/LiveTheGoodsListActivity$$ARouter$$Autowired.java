/*
 * Copies the "requestUserIdInfo" serializable extra from the launching Intent into the matching
 * field of LiveTheGoodsListActivity when ARouter injects that activity.
 */
package com.alvino.liveroom.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveTheGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveTheGoodsListActivity substitute = (LiveTheGoodsListActivity)target;
    // A missing extra leaves the field null, and initData checks for that before loading goods.
    substitute.requestUserIdInfo = (com.alvino.liveroom.source.http.request.RequestUserIdInfo)substitute.getIntent().getSerializableExtra("requestUserIdInfo");
  }
}
