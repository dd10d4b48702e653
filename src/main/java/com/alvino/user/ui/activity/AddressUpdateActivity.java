/*
 * Screen for adding or editing a delivery address. The address and update flag are injected from
 * the intent, then passed together to the view model, which owns the form. While the soft keyboard
 * is up, the detail section is hidden.
 */
package com.alvino.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressUpdateViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatusChangeListener;
import unnamed.UserAddressUpdateBinding;

/**
 * 配置地址、编辑收货地址页面
 */
@Route(path = "/user/address/update")
public class AddressUpdateActivity extends BaseActivity<UserAddressUpdateBinding, UserAddressUpdateViewModel> implements StatusChangeListener {
    @Autowired
    public AddressBean addressBean;
    @Autowired
    public boolean isUpdate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_address_update;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills addressBean and isUpdate from the intent; without it, initData would pass null and
        // false to the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.initData(addressBean,isUpdate);
    }


    @Override
    public void onStatusChange(boolean isKeyboardShowing) {
        LogUtils.i("查看ishow=======" + isKeyboardShowing);
        // llDetail is hidden whenever the keyboard reports showing, and visible again when it
        // closes.
        binding.llDetail.setVisibility(isKeyboardShowing ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is asked to close after the base back handling, which may already have
        // started finishing the screen.
        showKeyboard(false);
    }
}
