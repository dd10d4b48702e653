/*
 * Shows the user detail layout bound to UserDetailViewModel. The "name" extra is injected into the
 * name field in initParam and handed to the view model in initData.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserDetailViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserDetailBinding;

@Route(path = "/user/UserDetail")
public class UserDetailActivity extends BaseActivity<UserDetailBinding, UserDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Passes the injected name on unchanged; it is null if the intent had no "name" extra.
        viewModel.setName(name);
    }


    @Autowired
    String name;

}
