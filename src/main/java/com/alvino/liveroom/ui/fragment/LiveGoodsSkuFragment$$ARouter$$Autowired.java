/*
 * Copies a LiveGoodsSkuFragment's route arguments into its fields: the goods response is read as a
 * Serializable, and the record id and status are read as ints. The serialization service is looked
 * up on every inject call, but none of these field copies uses it.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveGoodsSkuFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveGoodsSkuFragment substitute = (LiveGoodsSkuFragment)target;
    substitute.liveRecordGoodsResponse = (com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse)substitute.getArguments().getSerializable("liveRecordGoodsResponse");
    // A missing key leaves 0 here, because Bundle.getInt returns 0 by default.
    substitute.liveRecordId = substitute.getArguments().getInt("liveRecordId");
    substitute.liveRecordStatus = substitute.getArguments().getInt("liveRecordStatus");
  }
}
