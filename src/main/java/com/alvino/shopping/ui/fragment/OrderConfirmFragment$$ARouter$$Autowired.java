/*
 * Copies the five routed arguments of OrderConfirmFragment into its fields when ARouter injects
 * that fragment.
 */
package com.alvino.shopping.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmFragment substitute = (OrderConfirmFragment)target;
    // Needs non-null arguments. A missing Serializable becomes null and a missing int becomes 0;
    // OrderConfirmFragment.initData decides what to load by checking the two objects for null.
    substitute.submitResponse = (OrderPreResponse)substitute.getArguments().getSerializable("submitResponse");
    substitute.submitRequest = (OrderSubmitRequest)substitute.getArguments().getSerializable("submitRequest");
    substitute.liveRecordId = substitute.getArguments().getInt("liveRecordId");
    substitute.liveRecordStatus = substitute.getArguments().getInt("liveRecordStatus");
    substitute.goodsSkuId = substitute.getArguments().getInt("goodsSkuId");
  }
}
