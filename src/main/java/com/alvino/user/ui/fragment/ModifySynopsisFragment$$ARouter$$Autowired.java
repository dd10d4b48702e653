/*
 * When ARouter.inject is called on a ModifySynopsisFragment, fills its image, name and introduce
 * fields from the string entries under those keys in its argument bundle. A key that is absent
 * leaves its field null, because Bundle.getString returns null for a missing key.
 */
package com.alvino.user.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifySynopsisFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifySynopsisFragment substitute = (ModifySynopsisFragment)target;
    substitute.image = substitute.getArguments().getString("image");
    substitute.name = substitute.getArguments().getString("name");
    substitute.introduce = substitute.getArguments().getString("introduce");
  }
}
