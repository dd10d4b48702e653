/*
 * Runs a screen for entering a 4-digit password, driven by viewModel.resultCode, which starts at
 * the route's "type" extra. In state 1 a finished entry is saved and the state moves to 2, and a
 * matching second entry goes to teenagerModeOpen. In state 3 a single entry goes to
 * teenagerModeClose. States 5 and 6 form a change flow advanced through
 * viewModel.events.resultCode: 5 saves the new password and moves to 6, and 6 sends the entry with
 * verificationCode to modifyPassword. Back and the title bar's left button step from 2 to 1 and
 * from 6 to 5. modeChanged events route onward or close with result 123.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPsdViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import unnamed.LiveSetYouthPsdBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserInfoManager;

/**
 * @Description 未成年模式 设置密码或开启密码
 */

@Route(path = "/live/live/set/youth/psd")
public class LiveSetYouthPsdActivity extends BaseActivity<LiveSetYouthPsdBinding, LiveSetYouthPsdViewModel> {

    /**
     * Seeds viewModel.resultCode in initData; 0 if the Intent has no "type" extra.
     */
    @Autowired
    int type;
    /**
     * Only read when state 6 calls modifyPassword.
     */
    @Autowired
    String verificationCode;


    @Override
    public void onBackPressed() {
        // Steps back inside the flow instead of leaving and clears the entered digits; from 6 the
        // step-5 hint and button text are restored too. Other states leave as usual.
        if (viewModel.resultCode.get() == 2) {
            viewModel.resultCode.set(1);
            binding.passwordLayout.removeAllPwd();
            return;
        } else if (viewModel.resultCode.get() == 6) {
            viewModel.resultCode.set(5);
            binding.hintText.setText(AppContextHolder.getContext().getResources().getString(R.string.user_setting_psd_hint_new));
            viewModel.nextText.set(AppContextHolder.getContext().getResources().getString(R.string.live_youth_next));
            binding.passwordLayout.removeAllPwd();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_youth_psd_set;
    }

    @Override
    public int initVariableId() {
        return com.alvino.liveav.BR.set_youth_viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // Only type 5 replaces the titles, hint and button text here; other types keep the
        // layout's own text.
        viewModel.resultCode.set(type);
        if (type == 5) {
            binding.titleBar.setTitle( AppContextHolder.getContext().getResources().getString(R.string.user_setting_password_update));
            binding.titleText.setText( AppContextHolder.getContext().getResources().getString(R.string.user_setting_password_update));
            binding.hintText.setText(AppContextHolder.getContext().getResources().getString(R.string.user_setting_psd_hint_new));
            viewModel.nextText.set(AppContextHolder.getContext().getResources().getString(R.string.live_youth_next));
        }

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Same stepping back as onBackPressed, but leaving goes through viewModel.finish
                // rather than super.onBackPressed.
                if (viewModel.resultCode.get() == 2) {
                    viewModel.resultCode.set(1);
                    binding.passwordLayout.removeAllPwd();
                    return;
                } else if (viewModel.resultCode.get() == 6) {
                    viewModel.resultCode.set(5);
                    binding.passwordLayout.removeAllPwd();
                    binding.hintText.setText(AppContextHolder.getContext().getResources().getString(R.string.user_setting_psd_hint_new));
                    viewModel.nextText.set(AppContextHolder.getContext().getResources().getString(R.string.live_youth_next));
                    return;
                }
                viewModel.finish();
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
            public void onChange(String pwd) {
                // Next is enabled only at exactly 4 characters; e.g. 3 digits disable it.
                if (!TextUtils.isEmpty(pwd) && pwd.length() == 4) {
                    viewModel.nextEnabled.set(true);
                } else {
                    viewModel.nextEnabled.set(false);
                }
            }

            @Override
            public void onFinished(String pwd) {

                if (!TextUtils.isEmpty(pwd) && pwd.length() == 4) {
                    viewModel.nextEnabled.set(true);
                } else {
                    viewModel.nextEnabled.set(false);
                }
                // States 5 and 6 do nothing when the entry finishes; they advance only through
                // viewModel.events.resultCode.
                if (viewModel.resultCode.get() == 5 || viewModel.resultCode.get() == 6) {

                } else {
                    if (!TextUtils.isEmpty(binding.passwordLayout.getPassString()) && binding.passwordLayout.getPassString().length() == 4) {
                        // onSetPsd takes state 1 and returns true to stop here. Any other state
                        // goes to validationPsd, which acts on 2 and 3 only. E.g. the first 4
                        // digits in state 1 are saved and cleared, and the next 4 are compared in
                        // state 2.
                        if (onSetPsd()) return;
                        validationPsd();
                    } else {
                        ToastUtils.showLong("请输入正确的密码");
                    }
                }

            }

            @Override
            public void onNull() {

            }
        });
    }

    /**
     * 获取手机号
     */
    public StringBuilder getPhone() {
        String mobile = UserInfoManager.getUserInfo().getMobile();
        // Returns null for an empty number or one of 6 characters or fewer. Indices 3 to 6 become
        // '*', e.g. "12345678901" gives "123****8901", and a 7-character number keeps only its
        // first 3 characters.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 6) {
            StringBuilder mString = new StringBuilder();
            for (int i = 0; i < mobile.length(); i++) {
                char c = mobile.charAt(i);
                if (i >= 3 && i <= 6) {
                    mString.append('*');
                } else {
                    mString.append(c);
                }
            }
            return mString;
        }
        return null;
    }

    /**
     * 设置密码
     */
    public boolean onSetPsd() {
        // Any state but 1 returns false and changes nothing, letting the caller go on to
        // validationPsd.
        if (viewModel.resultCode.get() == 1) {
            viewModel.resultCode.set(2);
            // The first entry is kept in passwordText for the comparison in state 2.
            viewModel.passwordText.set(binding.passwordLayout.getPassString());
            binding.passwordLayout.removeAllPwd();
        } else {
            return false;
        }
        return true;
    }

    /**
     * 验证密码
     */
    public void validationPsd() {
        if (viewModel.resultCode.get() == 2) {
            // A mismatch clears the boxes but stays in state 2, so only the confirming entry is
            // asked for again.
            if (viewModel.passwordText.get().equals(binding.passwordLayout.getPassString())) {
                viewModel.teenagerModeOpen(binding.passwordLayout.getPassString());
            } else {
                ToastUtils.showLong("两次输入密码不一致,请重新输入");
                binding.passwordLayout.removeAllPwd();
            }
        } else if (viewModel.resultCode.get() == 3) {
            // In state 3 a single entry is sent to teenagerModeClose, with no confirming entry.
            viewModel.teenagerModeClose(binding.passwordLayout.getPassString());
            showKeyboard(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.events.resultCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Each event first needs 4 characters in the boxes; otherwise a toast is shown and
                // the state is left as it is.
                if (TextUtils.isEmpty(binding.passwordLayout.getPassString()) || binding.passwordLayout.getPassString().length() != 4) {
                    ToastUtils.showLong("请输入正确的密码");
                    return;
                }
                // The branch follows the event's value, not viewModel.resultCode. 5 saves the
                // first new password, clears the boxes and moves to 6 with the confirm hint and
                // finish label.
                if (integer == 5) {
                    viewModel.passwordText.set(binding.passwordLayout.getPassString());
                    binding.passwordLayout.removeAllPwd();
                    viewModel.resultCode.set(6);
                    binding.hintText.setText(AppContextHolder.getContext().getResources().getString(R.string.user_setting_psd_hint_new_confirm_please));
                    viewModel.nextText.set(AppContextHolder.getContext().getResources().getString(R.string.shop_over));
                } else if (integer == 6) {
                    // In 6 the current entry and verificationCode go to modifyPassword.
                    viewModel.modifyPassword(binding.passwordLayout.getPassString(), verificationCode);
                }

            }
        });

        viewModel.events.modeChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // 0 opens the /live/live/LiveRoom/list route, sets result 123 and closes. Any
                // other value opens the /live/live/mine/youth route with it as youthType and
                // request code 123, so that screen's result comes back to onActivityResult.
                if (integer == 0) {
                    ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                    setResult(123);
                    finish();
                } else {
                    ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType", integer).navigation(LiveSetYouthPsdActivity.this,123);
                }
            }
        });

        viewModel.events.verifyStep.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer o) {
                // The emitted value becomes the "type" extra of the /live/set/youth/phone route;
                // no result is awaited.
                ARouter.getInstance().build("/live/set/youth/phone").withInt("type",o).navigation();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. Any screen returning 123 makes this one
        // return 123 as well and close, passing the code on to whoever opened it.
        if (resultCode == 123){
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
       showKeyboard(false);
        super.onDestroy();
    }
}
