/*
 * Collects a four-digit youth-mode password and advances a state kept in viewModel.resultCode,
 * which starts from the injected type. Input reaches it in two ways. The layout's onFinished
 * handles states 0 to 3 directly and ignores 5 and 6. Those two are handled when
 * viewModel.events.resultCode emits. In both flows passwordText holds the first entry until the
 * confirming entry arrives. The back button steps 2 back to 1 and 6 back to 5, clearing the input,
 * and otherwise closes the screen.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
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
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPsdViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import unnamed.LiveSetYouthPsdBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * Four-digit youth-mode password screen driven by viewModel.resultCode. 1/2 set and confirm, 5/6 change
 * and confirm, 3 closes the mode, and 0 compares against the stored "youthPsd".
 */
@Route(path = "/live/set/youth/psd")
public class LiveSetYouthPsdFragment extends BaseFragment<LiveSetYouthPsdBinding,
        LiveSetYouthPsdViewModel> {

    /**
     * Injected in initParam and copied into resultCode by initData; any value outside 0, 1, 2, 3,
     * 5 and 6 makes onFinished do nothing after its length check.
     */
    @Autowired
    int type; //1 设置密码，2 确认上一步保存的密码，5修改密码，6确认修改的密码


    /**
     * Sent with the new password in state 6; it stays null when the route does not supply it.
     */
    @Autowired
    String verificationCode;

    /**
     * Masks indices 3 to 6 of the stored mobile number and returns null for an empty number or one
     * of six characters or fewer.
     */
    public StringBuilder getPhone() {
        String phone = UserManager.getUserInfo().getMobile();
        if (TextUtils.isEmpty(phone)) {
            return null;
        }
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
        return R.layout.liveav_liveroom_youth_psd_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.resultCode.set(type);
        // Only type 5 changes the title; type 6 keeps the layout's default title.
        if (type == 5) {
            binding.titleBar.setTitle(AppContextHolder.getContext().getResources().getString(R.string.user_setting_password_update));
        }
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The confirm states 2 and 6 step back to their entry states 1 and 5 with the
                // digits cleared, so the user can retype the first password.
                if (viewModel.resultCode.get() == 2) {
                    viewModel.resultCode.set(1);
                    binding.passwordLayout.removeAllPwd();
                } else if (viewModel.resultCode.get() == 6) {
                    viewModel.resultCode.set(5);
                    binding.passwordLayout.removeAllPwd();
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
        binding.passwordLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onFinished(String pwd) {

                // In states 5 and 6, finishing the digits does not advance the flow; the
                // events.resultCode observer advances it instead.
                if (viewModel.resultCode.get() == 5 || viewModel.resultCode.get() == 6) {
                    return;
                }
                if (TextUtils.isEmpty(binding.passwordLayout.getPassString())) {
                    ToastUtils.showLong("请输入四位数的密码");
                    return;
                } else if (binding.passwordLayout.getPassString().length() != 4) {
                    ToastUtils.showLong("请输入四位数的密码");
                    return;
                }

                if (viewModel.resultCode.get() == 0) {
                    // State 0 only verifies: a match with the stored "youthPsd" closes the screen,
                    // and a mismatch keeps the screen open with the digits still entered.
                    if (SharedPrefsUtils.getInstance().getString("youthPsd").equals(binding.passwordLayout.getPassString())) {
                        ToastUtils.showLong("密码正确");
                        viewModel.finish();
                    } else {
                        ToastUtils.showLong("密码错误");
                    }
                    return;
                }
                // onSetPsd handles the first entry of state 1, so the first entry is not validated
                // against anything.
                if (onSetPsd()) return;

                validationPsd();
            }

            @Override
            public void onChange(String pwd) {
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
        viewModel.events.resultCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (TextUtils.isEmpty(binding.passwordLayout.getPassString())) {
                    ToastUtils.showLong("请输入四位数的密码");
                    return;
                } else if (binding.passwordLayout.getPassString().length() != 4) {
                    ToastUtils.showLong("请输入四位数的密码");
                    return;
                }

                // For example, with type 5 and "1234" entered, event 5 stores "1234", clears the
                // input and moves to 6; then "5678" with event 6 calls modifyPassword("5678",
                // verificationCode).
                if (integer == 5 ) {
                    viewModel.passwordText.set(binding.passwordLayout.getPassString());
                    binding.passwordLayout.removeAllPwd();
                    viewModel.resultCode.set(6);
                    return;
                }else if(integer == 6 ){
                    viewModel.modifyPassword(binding.passwordLayout.getPassString(),verificationCode);
                    return;
                }
            }
        });
    }

    /**
     * Moves state 1 to 2, saves the entry as passwordText and clears the input for confirmation;
     * returns true only when that happened.
     */
    public boolean onSetPsd() {
        if (viewModel.resultCode.get() == 1) {
            viewModel.resultCode.set(2);
            viewModel.passwordText.set(binding.passwordLayout.getPassString());
            binding.passwordLayout.removeAllPwd();
            return true;
        }
        return false;
    }

    public void validationPsd() {

        if (viewModel.resultCode.get() == 2) {
            // A mismatch clears the input but stays in state 2, so the next entry is compared with
            // the same first password.
            if (viewModel.passwordText.get().equals(binding.passwordLayout.getPassString())) {
                viewModel.finish();
                viewModel.teenagerModeOpen(binding.passwordLayout.getPassString());
            } else {
                ToastUtils.showLong("两次输入密码不一致,请重新输入");
                binding.passwordLayout.removeAllPwd();
            }
        } else if (viewModel.resultCode.get() == 3) {
            // State 3 sends the entry to teenagerModeClose without any local comparison.
            viewModel.teenagerModeClose(binding.passwordLayout.getPassString());
        }
    }
}
