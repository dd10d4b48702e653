/*
 * Shows the user_act_user_error layout using the UserLevel binding and view model types, bound
 * through the viewModel variable; initData adds nothing beyond the base class's setup.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

import unnamed.UserLevelBinding;

@Route(path = "/user/live/error")
public class ErrorActivity extends BaseActivity<UserLevelBinding, UserLevelViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_user_error;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

    }
}
