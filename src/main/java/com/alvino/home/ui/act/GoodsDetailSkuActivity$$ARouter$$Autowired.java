/*
 * Fills GoodsDetailSkuActivity's SKU bean and tips text from the launching Intent when ARouter's
 * inject runs for that activity.
 */
package com.alvino.home.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.search.GoodsDetailSkuBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailSkuActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailSkuActivity substitute = (GoodsDetailSkuActivity)target;
    // Both reads yield null when their extras are absent; the bean cast throws if a different
    // Serializable type was stored.
    substitute.propertyBeanList = (GoodsDetailSkuBean) substitute.getIntent().getSerializableExtra("propertyBeanList");
    substitute.tips = substitute.getIntent().getStringExtra("tips");
  }
}
