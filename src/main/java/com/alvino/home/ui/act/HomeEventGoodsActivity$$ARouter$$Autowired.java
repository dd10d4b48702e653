/*
 * Copies the event screen's parameters from the launching Intent into HomeEventGoodsActivity when
 * ARouter's inject runs: a show-tabs flag, two ids, a category name, a category response object
 * and a coupon flag.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeEventGoodsActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeEventGoodsActivity substitute = (HomeEventGoodsActivity)target;
    substitute.isShowTab = substitute.getIntent().getBooleanExtra("isShowTab", substitute.isShowTab);
    // Primitive reads fall back to the field's current value, so a missing id or categoryId stays
    // 0 and missing flags stay false; categoryName and categoryResponse become null when absent.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.categoryName = substitute.getIntent().getStringExtra("categoryName");
    substitute.categoryResponse = (HomeActivitiesCategoryResponse) substitute.getIntent().getSerializableExtra("categoryResponse");
    substitute.isCoupon = substitute.getIntent().getBooleanExtra("isCoupon", substitute.isCoupon);
  }
}
