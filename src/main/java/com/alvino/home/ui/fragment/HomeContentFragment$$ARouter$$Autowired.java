/*
 * Fills HomeContentFragment's channel id and two header lists from its arguments. channelId comes
 * from the long under "id", which is 0 when absent. waistBannerData and homeActivitiesBeans are
 * cast from Serializable entries and stay null when those keys are missing. The fragment must have
 * arguments set.
 */
package com.alvino.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeContentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeContentFragment substitute = (HomeContentFragment) target;
    substitute.channelId = substitute.getArguments().getLong("id");
    substitute.waistBannerData = (java.util.ArrayList<com.alvino.mvvm.entity.home.HomeBannerBean>)substitute.getArguments().getSerializable("waistBannerData");
    substitute.homeActivitiesBeans = (java.util.ArrayList<com.alvino.mvvm.entity.home.HomeActivitiesBean>)substitute.getArguments().getSerializable("homeActivitiesBeans");
  }
}
