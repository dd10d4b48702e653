/*
 * Fills an InvoiceDetailsActivity from its launching Intent: invoice comes from the serializable
 * "invoice" extra cast to InvoiceBean, and serialNum from the "serialNum" string extra.
 */
package com.alvino.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.invoice.InvoiceBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceDetailsActivity substitute = (InvoiceDetailsActivity)target;
    // If the extra is missing, invoice stays null, and initData checks for that.
    substitute.invoice = (InvoiceBean) substitute.getIntent().getSerializableExtra("invoice");
    substitute.serialNum = substitute.getIntent().getStringExtra("serialNum");
  }
}
