/*
 * Copies the intent extras named goodsId, isShowCloud, liveRecordId and liveRecordStatus into the
 * matching fields of a GoodsDetailActivity. The activity calls this through ARouter's inject.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // Each read passes the field's current value as the default. A missing extra therefore leaves
    // the field as it was: 0, false, or a value already set.
    substitute.goodsId = substitute.getIntent().getLongExtra("goodsId", substitute.goodsId);
    substitute.isShowCloud = substitute.getIntent().getBooleanExtra("isShowCloud", substitute.isShowCloud);
    substitute.liveRecordId = substitute.getIntent().getIntExtra("liveRecordId", substitute.liveRecordId);
    substitute.liveRecordStatus = substitute.getIntent().getIntExtra("liveRecordStatus", substitute.liveRecordStatus);
  }
}
