/*
 * Fills the routed field of LiveWithdrawalApplySuccessFragment. ARouter calls inject when the
 * fragment asks it to inject itself, and inject copies the serialized withdrawal response from the
 * fragment's arguments bundle into its field.
 */
package com.alvino.liveroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveWithdrawalApplySuccessFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveWithdrawalApplySuccessFragment substitute = (LiveWithdrawalApplySuccessFragment)target;
    // Requires the fragment to have an arguments bundle, or this throws. A missing key leaves the
    // field null, and a value of another type fails the cast.
    substitute.liveAccountWithdrawResponse = (AccountWithdrawResponse) substitute.getArguments().getSerializable("liveAccountWithdrawResponse");
  }
}
