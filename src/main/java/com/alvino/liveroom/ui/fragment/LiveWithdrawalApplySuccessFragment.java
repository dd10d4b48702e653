/*
 * Shows the result screen after a withdrawal application, reached through its route path.
 * initParam has ARouter copy the routed response into the field. initData then passes that
 * response to the view model's withdrawResult, which the layout reaches through the viewModel
 * binding variable. It also wires the title bar so that its left button closes the hosting
 * activity, while the title and right buttons do nothing. initData reads the field that injection
 * fills, so injection has to happen before it.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalApplySuccessViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.WithdrawalApplySuccessBinding;

/**
 * <p>描述：（直播提现申请成功界面）</p>
 */
@Route(path = "/live/withdrawal/apply/success")
public class LiveWithdrawalApplySuccessFragment extends BaseFragment<WithdrawalApplySuccessBinding, LiveWithdrawalApplySuccessViewModel> {

    /**
     * Filled only by the injector from the "liveAccountWithdrawResponse" argument; it is null if
     * that argument was absent.
     */
    @Autowired
    AccountWithdrawResponse liveAccountWithdrawResponse;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_apply_success_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injecting before the base setup makes the routed value available to any later step that
        // reads it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Whatever injection produced, including null, is passed to the view model as is.
        viewModel.withdrawResult.set(liveAccountWithdrawResponse);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishes the whole activity instead of removing only this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
}
