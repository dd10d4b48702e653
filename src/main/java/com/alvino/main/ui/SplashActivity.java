/*
 * Shows the launch screen, gates first use on a privacy dialog, then moves to the main screen
 * after a three-tick countdown, a tap on the countdown text, or privacy acceptance. isGoMain links
 * the countdown and the dialog, so whichever finishes second calls inMain. initData also resets
 * save_tab_index to 0 so the main screen opens on home. When the stored cover flag reads false, it
 * logs out any stored user before setting the flag.
 */
package com.alvino.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.SplashViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AnimUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.sign.widget.PrivacyPolicyDialog;

import java.util.concurrent.TimeUnit;

import unnamed.ActivitySplashBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * @description 启动页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements PrivacyPolicyDialog.ConfirmListener {

    /**
     * Set when the countdown completes; onConfirm reads it to decide whether to enter the main
     * screen immediately.
     */
    private boolean isGoMain = false;

    PrivacyPolicyDialog dialogPrivacy;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);

        boolean common_pricy = SharedPrefsUtils.getInstance().getBoolean("common_pricy", false);

        // The countdown starts either way. Without stored privacy consent, the dialog is shown on
        // top and blocks navigation until accepted.
        if (!common_pricy) {
            showPricyDialog();
            onCountDown();
        } else {
            binding.enterView.setVisibility(View.VISIBLE);
            onCountDown();
        }

        //点击跳过
        binding.countDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inMain();
            }
        });

        viewModel.homeAdvert();

        // Any stored user is logged out only while cover is false; the flag is then set, so later
        // launches skip this.
        boolean cover = SharedPrefsUtils.getInstance().getBoolean("cover");
        if (!cover){
            if (UserManager.getUserInfo() != null) {
                viewModel.loginOut();
            }
        }
        SharedPrefsUtils.getInstance().put("cover",true);
        SharedPrefsUtils.getInstance().put("save_tab_index",0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @SuppressLint("CheckResult")
    public void applayPermission() {
    }

    private void showPricyDialog() {
        if (dialogPrivacy == null) {
            dialogPrivacy = new PrivacyPolicyDialog(this, this);
        }
        if (!dialogPrivacy.isShowing()) {
            dialogPrivacy.showDialog();
        }
    }

    /**
     * Stores consent so later launches skip the dialog. If the countdown already finished, it goes
     * straight to the main screen.
     */
    @Override
    public void onConfirm() {

        SharedPrefsUtils.getInstance().put("common_pricy", true);

        showEnterAnimation();

        if (isGoMain) {
            inMain();
        }


    }

    /**
     * 显示入场视图
     */
    private void showEnterAnimation() {
        binding.enterView.setVisibility(View.VISIBLE);
    }

    /**
     * 开启倒计时
     */
    private void onCountDown() {

        binding.countDownText.setVisibility(View.VISIBLE);
        binding.countDownText.setText(AppContextHolder.getContext().getString(R.string.splash_time_down, "3"));
        // Three ticks one second apart; onNext rewrites the label with each value and onComplete
        // hands off to inMain.
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 3).setCallback(new CountDownManager.CountDownCallback() {
            @Override
            public void onComplete() {
                isGoMain = true;
                //倒计时结束后需要判断是否显示隐私弹框，如果显示则不进首页，等确认后自动进首页
                if (dialogPrivacy != null && dialogPrivacy.isShowing()) {

                } else {
                    inMain();
                }

            }

            @Override
            public void onNext(Long value) {
                binding.countDownText.setText(AppContextHolder.getContext().getString(R.string.splash_time_down, value + ""));
            }
        });
    }

    /**
     * Fades the view from transparent to opaque over 2000 ms, then starts the countdown only if
     * the label is not already visible.
     */
    private void setAnimation(View view) {
        AlphaAnimation alpha = AnimUtils.get_Alpha_Animaton(0f, 1f, 2000);
        view.setAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (binding.countDownText.getVisibility() != View.VISIBLE) {
                    binding.countDownText.setVisibility(View.VISIBLE);
                    binding.countDownText.setText(AppContextHolder.getContext().getString(R.string.splash_time_down, "3"));
                    onCountDown();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alpha.start();
    }

    /**
     * 进入主页
     */
    private void inMain() {

        // The isFinishing guard keeps a skip tap and countdown completion from both opening the
        // main screen.
        if (!isFinishing()) {
            ARouter.getInstance().build("/main/Main").navigation();
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Sets the view model's paste block before the base class resumes.
        viewModel.isPasteBlocked = true;
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }



    @Override
    protected void onDestroy() {
        // Dismisses the privacy dialog and drops the reference while the activity is torn down.
        if (dialogPrivacy != null) {
            dialogPrivacy.dimissDialog();
            dialogPrivacy = null;
        }
        super.onDestroy();
    }
}
