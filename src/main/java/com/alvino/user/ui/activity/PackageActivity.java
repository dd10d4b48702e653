/*
 * Shows a red packet screen bound to RedPackageVM. After the base setup and status bar, initData
 * asks the view model once for its home data through onPacketHome, with no refresh or paging.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.RedPackageVM;

import unnamed.ActRedPackageBinding;

@Route(path = "/user/red/package")
public class PackageActivity extends BaseActivity<ActRedPackageBinding, RedPackageVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_red_package;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.onPacketHome();
    }
}
