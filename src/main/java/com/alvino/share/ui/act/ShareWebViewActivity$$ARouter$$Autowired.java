/*
 * Copies routing arguments into a ShareWebViewActivity: the string extras "titleContent" and
 * "loadUrl" from its launch intent go into the fields of the same names. Missing extras leave
 * those fields null.
 */
package com.alvino.share.ui.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ShareWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ShareWebViewActivity; any other object throws ClassCastException.
    ShareWebViewActivity substitute = (ShareWebViewActivity)target;
    substitute.titleContent = substitute.getIntent().getStringExtra("titleContent");
    substitute.loadUrl = substitute.getIntent().getStringExtra("loadUrl");
  }
}
