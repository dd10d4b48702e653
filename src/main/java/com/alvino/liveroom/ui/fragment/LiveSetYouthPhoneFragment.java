/*
 * Shows the user's phone number with its middle digits masked and collects a six-digit
 * verification code. The injected type becomes viewModel.state. The back button steps state 2 back
 * to 1 and clears the input; any other state closes the screen. The input listener enables confirm
 * only at exactly six characters. The verifyEvent observer checks the length again, then routes to
 * "/live/live/set/youth/psd" with type 5 and the entered code.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPhoneViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import unnamed.LiveSetYouthPhoneBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

@Route(path = "/live/set/youth/phone")
public class LiveSetYouthPhoneFragment extends BaseFragment<LiveSetYouthPhoneBinding,
        LiveSetYouthPhoneViewModel> {

    /**
     * Filled from the route extras by the inject call in initParam and copied into viewModel.state
     * by initData.
     */
    @Autowired
    int type;

    /**
     * Replaces the characters at indices 3 to 6 with '*' and keeps the rest, for example
     * "12345678901" becomes "123****8901".
     */
    public StringBuilder getPhone() {
        String phone = UserManager.getUserInfo().getMobile();
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
        // A number of six characters or fewer returns null, so at least one digit after the masked
        // range is kept; a seven-character "1234567" gives "123****".
        if (phone.length() <= 6) {
            return null;
        }
        StringBuilder maskedPhone = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                maskedPhone.append('*');
            } else {
                maskedPhone.append(c);
            }
        }
        return maskedPhone;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_youth_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.state.set(type);
        StringBuilder builder = getPhone();
        // When getPhone returns null, phoneText keeps whatever value it already had.
        if (builder != null) {
            viewModel.phoneText.set(builder.toString());
        }
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // State 2 counts as a sub-step of state 1, so back returns to 1 and clears the
                // typed digits instead of closing.
                if (viewModel.state.get() == 2) {
                    viewModel.state.set(1);
                    binding.passWordLayout.removeAllPwd();
                } else {
                    viewModel.finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        binding.passWordLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onFinished(String pwd) {
                // Confirm stays enabled only for exactly six characters; an empty or shorter entry
                // disables it.
                if (TextUtils.isEmpty(pwd)) {
                    viewModel.confirmEnabled.set(false);
                    return;
                }
                if (pwd.length() == 6) {
                    viewModel.confirmEnabled.set(true);
                } else {
                    viewModel.confirmEnabled.set(false);
                }
            }

            @Override
            public void onChange(String pwd) {
                // Only the length of the entry is logged, never its digits.
                LogUtils.i("查看pwd===" + (pwd == null ? 0 : pwd.length()));
                if (TextUtils.isEmpty(pwd)) {
                    viewModel.confirmEnabled.set(false);
                    return;
                }
                if (pwd.length() == 6) {
                    viewModel.confirmEnabled.set(true);
                } else {
                    viewModel.confirmEnabled.set(false);
                }
            }

            @Override
            public void onNull() {
            }
        });
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.verifyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The length is checked again here because the event can arrive whatever
                // confirmEnabled shows.
                if (TextUtils.isEmpty(binding.passWordLayout.getPassString())) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                } else if (binding.passWordLayout.getPassString().length() != 6) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                validationPsd();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 123 closes the whole host activity, not just this fragment.
        if (resultCode == 123) {
            getActivity().finish();
        }
    }

    public void validationPsd() {
        // The current input is passed along as "verificationCode" together with type 5.
        ARouter.getInstance().build("/live/live/set/youth/psd").withInt("type", 5)
                .withString("verificationCode", binding.passWordLayout.getPassString())
                .navigation();
    }
}
