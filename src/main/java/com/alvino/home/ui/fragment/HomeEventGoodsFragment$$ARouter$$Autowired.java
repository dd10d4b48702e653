/*
 * Copies HomeEventGoodsFragment's route arguments from its argument Bundle into the matching
 * fields by key: two booleans, a long id, another boolean, the category name and the column type.
 * It runs through the ARouter inject call in the fragment's initParam.
 */
package com.alvino.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeEventGoodsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeEventGoodsFragment substitute = (HomeEventGoodsFragment)target;
    // Absent keys yield the Bundle defaults: false, 0 or null.
    substitute.isShowTab = substitute.getArguments().getBoolean("isShowTab");
    substitute.id = substitute.getArguments().getLong("id");
    substitute.isShowCategory = substitute.getArguments().getBoolean("isShowCategory");
    substitute.isCoupon = substitute.getArguments().getBoolean("isCoupon");
    substitute.categoryName = substitute.getArguments().getString("categoryName");
    substitute.columnType = substitute.getArguments().getInt("columnType");
  }
}
