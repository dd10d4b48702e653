/*
 * Settings screen. When the view model emits a password-state response, it opens
 * /user/setting/safe with isUpdatePsd taken from that response. If that screen returns result 1002
 * for request 1002, this fragment sets result 1001 on its own activity and finishes it. MeFragment
 * and MeNewFragment respond to result 1001 by calling loginOut.
 */
package com.alvino.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SettingViewModel;

import unnamed.SettingFragmentBinding;

@Route(path = "/user/setting")
public class SettingFragment extends BaseFragment<SettingFragmentBinding, SettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.passwordState.hasPassword.observe(this, response -> {
            Bundle bundle = new Bundle();
            // isUpdatePsd is true when the response reports that a password already exists.
            bundle.putBoolean("isUpdatePsd", response.isHasPassword());
            startContainerActivityForResult("/user/setting/safe", bundle, 1002);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == 1002) {
            // Result 1001 matches request code 1001 from the profile fragments, which then log out
            // and show their dialog.
            getActivity().setResult(1001);
            getActivity().finish();
        }
    }
}
