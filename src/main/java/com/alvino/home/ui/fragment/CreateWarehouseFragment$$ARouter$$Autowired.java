/*
 * Fills a CreateWarehouseFragment's fields from its argument bundle. The Serializable under
 * "cloudWarehouseIntegralBean" is cast to CloudWarehouseIntegralBean, and "isAll" is read as a
 * boolean that is false when the key is absent. The fragment must have arguments set, because
 * getArguments() is dereferenced directly.
 */
package com.alvino.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class CreateWarehouseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateWarehouseFragment substitute = (CreateWarehouseFragment) target;
    substitute.cloudWarehouseIntegralBean = (CloudWarehouseIntegralBean)substitute.getArguments().getSerializable("cloudWarehouseIntegralBean");
    substitute.isAll = substitute.getArguments().getBoolean("isAll");
  }
}
