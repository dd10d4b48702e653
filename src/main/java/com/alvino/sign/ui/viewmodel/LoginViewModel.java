/*
 * Drives a phone-number login screen through data-bound fields and commands: the view pushes text
 * changes in, and the view model keeps the login button's enabled state, the password/code mode
 * and the code-button countdown in step. Two modes share one state set, with
 * passwordLayoutVisibility and codeLayoutVisibility always set as opposite pairs; checkLoginEnable
 * and the login checks read codeLayoutVisibility or passwordLayoutVisibility to decide which field
 * counts. A successful login saves credentials and then must call loadUserInfo, which alone saves
 * the profile, posts the RxBus events and fires loginSuccessEvent. Events the view should handle
 * once (password toggle, logout, success) go through UiEvents.
 */
package com.alvino.sign.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.LogoutException;
import com.alvino.mvvm.http.RetrofitManager;
import com.alvino.mvvm.utils.AppUtils;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.DeviceUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SpUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.sign.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.UserApi;
import unnamed.LoginSuccessEvent;
import unnamed.UserServiceProxy;
import unnamed.UserApiProxy;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.UserInfoManager;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginViewModel extends BaseViewModel<UserServiceProxy> {

    public ObservableInt passwordLayoutVisibility;
    public ObservableInt codeLayoutVisibility;
    public ObservableField<String> account;
    public ObservableField<String> password;
    public ObservableField<String> verificationCode;
    public ObservableField<String> codeButtonText;
    public ObservableBoolean codeButtonEnabled;
    public ObservableBoolean loginEnabled;
    public ObservableInt eyeVisibility;
    public UiEvents uiEvents;
    /**
     * Host activity, kept only so registerForResultCommand can start the register screen with a
     * request code and deliver its result back here.
     */
    private Activity activity;

    public LoginViewModel(Activity activity, Application application) {
        // The model is built by wrapping the Retrofit-created UserApi in UserApiProxy and then
        // UserServiceProxy; every request below goes through this model.
        super(application, UserServiceProxy.getInstance(UserApiProxy.getInstance(RetrofitManager.getInstance().create(UserApi.class))));
        // Starts in password mode with the code layout gone and login disabled, because both text
        // fields begin empty.
        passwordLayoutVisibility = new ObservableInt(View.VISIBLE);
        codeLayoutVisibility = new ObservableInt(View.GONE);
        account = new ObservableField<>("");
        password = new ObservableField<>("");
        verificationCode = new ObservableField<>("");
        codeButtonText = new ObservableField<>(AppUtils.getContext().getString(R.string.sign_login_code));
        codeButtonEnabled = new ObservableBoolean(true);
        loginEnabled = new ObservableBoolean(false);
        // No initial value, so ObservableInt starts at 0, the value of View.VISIBLE, until focus
        // changes.
        eyeVisibility = new ObservableInt();
        uiEvents = new UiEvents();
        this.activity = activity;
    }

    /**
     * Login is enabled only when the account and the field for the current mode are both
     * non-empty, e.g. in code mode an account of "138..." with an empty code leaves it false.
     * Every text-change and mode-switch command calls this so the button tracks the visible
     * layout.
     */
    private void checkLoginEnable() {
        boolean enabled;
        if (codeLayoutVisibility.get() == View.VISIBLE) {
            enabled = !TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(verificationCode.get());
        } else {
            enabled = !TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(password.get());
        }
        loginEnabled.set(enabled);
    }

    //清除账号
    public BindingCommand clearAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            account.set("");
        }
    });

    //显示或隐藏密码
    public BindingCommand togglePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value, before the first toggle, counts as hidden, so the first tap sets true;
            // each later tap flips the stored value.
            uiEvents.passwordVisible.setValue(uiEvents.passwordVisible.getValue() == null || !uiEvents.passwordVisible.getValue());

        }
    });
    public BindingCommand<Boolean> eyeVisibilityCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocused) {
            // Shows the eye icon only while the password field has focus; INVISIBLE keeps its
            // layout space, so the row does not shift when focus is lost.
            if (hasFocused) {
                eyeVisibility.set(View.VISIBLE);
            } else {
                eyeVisibility.set(View.INVISIBLE);
            }
        }
    });

    //账号改变的监听
    public BindingCommand<String> accountChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String account) {
            // The lambda parameter shadows the field, so the outer instance is named explicitly.
            LoginViewModel.this.account.set(account);
            checkLoginEnable();
        }
    });

    //密码改变的监听
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String password) {
            LoginViewModel.this.password.set(password);
            checkLoginEnable();
        }
    });

    //验证码改变的监听
    public BindingCommand<String> verificationCodeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String verificationCode) {
            LoginViewModel.this.verificationCode.set(verificationCode);
            checkLoginEnable();
        }
    });

    //用户协议
    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the shared document screen with a page address and a localized title;
            // privacyPolicyCommand uses the same route with a different page and title.
            ARouter.getInstance().build("/sign/userAgreement").withString("fileUrl", "https://h5.app.example/#/agree1").withString("titleName", AppUtils.getContext().getString(R.string.sign_user_agreement)).navigation();
        }
    });

    //用户隐私政策
    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/userAgreement").withString("fileUrl", "https://h5.app.example/#/agree2").withString("titleName", AppUtils.getContext().getString(R.string.sign_user_yin_si)).navigation();
        }
    });

    //登录
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //用户名校验
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_account));
                return;
            }
            //密码校验
            if (passwordLayoutVisibility.get() == View.VISIBLE && (TextUtils.isEmpty(password.get()) || password.get().length() < 8 || password.get().length() > 16)) {
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_error_psd));
                return;
            }
            //验证码校验
            if (codeLayoutVisibility.get() == View.VISIBLE && TextUtils.isEmpty(verificationCode.get())) {
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_code));
                return;
            }
            // Reached only when every check for the visible mode passed; the first failing check
            // shows its toast and stops.
            login();
        }
    });

    //获取验证码
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //用户名校验
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_account));
                return;
            }
            // The button is disabled before the request so repeated taps cannot send several codes
            // while the countdown starts.
            codeButtonEnabled.set(false);
            onSendCode();
            // Ticks once per second with 30 + 1 as the count argument; each onNext puts the
            // received tick value into the countdown label, and onComplete restores the original
            // label and re-enables the button.
            CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 30 + 1).setCallback(new CountDownManager.CountDownCallback() {
                @Override
                public void onComplete() {
                    codeButtonEnabled.set(true);
                    codeButtonText.set(AppUtils.getContext().getString(R.string.sign_login_code));
                }

                @Override
                public void onNext(Long aLong) {
                    codeButtonText.set(AppUtils.getContext().getString(R.string.sign_login_down, aLong + ""));
                }
            });
        }
    });

    //切换到密码登录
    public BindingCommand switchToPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Switching mode re-runs checkLoginEnable because the field that decides the button
            // changes with the layout.
            passwordLayoutVisibility.set(View.VISIBLE);
            codeLayoutVisibility.set(View.GONE);
            checkLoginEnable();
        }
    });

    //切换到验证码登录
    public BindingCommand switchToCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            passwordLayoutVisibility.set(View.GONE);
            codeLayoutVisibility.set(View.VISIBLE);
            checkLoginEnable();
        }
    });

    //注册
    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both register commands use one route and differ in fromType: 2 here with plain
            // navigation, 1 in registerForResultCommand, which returns a result to activity under
            // request code 1002.
            ARouter.getInstance().build("/sign/register").withInt("fromType", 2).navigation();
        }
    });

    //注册带结果回调
    public BindingCommand registerForResultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/register").withInt("fromType", 1).navigation(activity, 1002);
        }
    });

    /**
     * 获取当前设备的唯一ID
     */
    public static String getIMEI(Context mContext) {
        // A null context falls back to the application context, so callers may pass null.
        if (mContext == null) {
            mContext = AppUtils.getContext();
        }
        return DeviceUtils.getImei(mContext);
    }


    /**
     * Convenience overload that always uses the application context.
     */
    public static String getImei() {
        return getIMEI(AppUtils.getContext());
    }

    //登录
    @SuppressLint("CheckResult")
    private void login() {
        // All three inputs go into the request in both modes; the mode only picks the endpoint and
        // whether the stored channel is added.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(account.get());
        loginRequest.setPassword(password.get());
        loginRequest.setVerificationCode(verificationCode.get());
        if (codeLayoutVisibility.get() == View.VISIBLE) {
            // Channel is read from stored preferences with an empty default when none was saved.
            loginRequest.setChannel(SpUtils.getInstance().getString("common_chanel", ""));
            LogUtils.i("查看uuID呀===========" + getImei());
            loginRequest.setImei(getImei());
            // doOnSubscribe(this) hands the subscription's Disposable to the view model itself, a
            // Consumer<Disposable> here; the second doOnSubscribe shows the progress dialog once
            // the request starts.
            model.onVerificationCodeLogin(loginRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog();
                }
            }).subscribeWith(new HttpObserver() {
                @Override
                public void onResult(Object o) {
                    dismissDialog();
                    // On success the account and password are stored for init to prefill later, a
                    // flag for the home gift dialog is set, and the profile is fetched; the screen
                    // is not marked logged in until loadUserInfo succeeds.
                    SpUtils.getInstance().put("user_account", account.get());
                    SpUtils.getInstance().put("user_password", password.get());
                    SpUtils.getInstance().put("home_activities_gift_dialog", true);
                    loadUserInfo();

                }

                @Override
                public void printError(Object e) {
                    dismissDialog();
                    // A LogoutException is turned into logoutEvent for the view to handle; any
                    // other error is shown as its toString text.
                    if (e instanceof LogoutException) {
                        //账号已经退出登录
                        uiEvents.logoutEvent.setValue(true);
                    } else {
                        ToastUtils.showShort(e.toString());
                    }

                }
            });
        } else {
            // Password branch: same request and callbacks as the code branch, but without the
            // channel and sent to onLogin.
            loginRequest.setImei(getImei());
            LogUtils.i("查看uuID呀===========" + getImei());
            model.onLogin(loginRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog();
                }
            }).subscribeWith(new HttpObserver() {
                @Override
                public void onResult(Object o) {
                    dismissDialog();
                    SpUtils.getInstance().put("user_account", account.get());
                    SpUtils.getInstance().put("user_password", password.get());
                    SpUtils.getInstance().put("home_activities_gift_dialog", true);
                    loadUserInfo();
                }

                @Override
                public void printError(Object e) {
                    dismissDialog();
                    if (e instanceof LogoutException) {
                        //账号已经退出登录
                        uiEvents.logoutEvent.setValue(true);
                    } else {
                        ToastUtils.showShort(e.toString());
                    }
                }
            });
        }

    }

    //获取验证码
    @SuppressLint("CheckResult")
    private void onSendCode() {
        SendVerficationRequest verficationRequest = new SendVerficationRequest();
        verficationRequest.setMobile(account.get());
        // Type 2 marks the code request sent from this screen.
        verficationRequest.setType(2);
        model.onSendVerificationCode(verficationRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                // Success leaves the button disabled so the running countdown alone decides when
                // it re-enables.
                codeButtonEnabled.set(false);
                dismissDialog();
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_send_code_suc));
            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                // On failure the countdown is stopped and the button and label are reset at once,
                // so the user can retry without waiting for the countdown to finish.
                CountDownManager.getInstance().destroy();
                codeButtonEnabled.set(true);
                codeButtonText.set(AppUtils.getContext().getString(R.string.sign_login_code));
                ToastUtils.showShort(e.toString());
            }
        });

    }

    /**
     * Prefills the fields from the credentials stored after a past login; each value is restored
     * only if its stored string is non-empty.
     */
    public void init() {
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("user_account"))) {
            account.set(SpUtils.getInstance().getString("user_account"));
        }

        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("user_password"))) {
            password.set(SpUtils.getInstance().getString("user_password"));
        }

    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        model.onGetUserInfo().compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Any other result only dismisses the dialog, so no events are posted and
                // loginSuccessEvent is not set.
                if (o != null && o instanceof UserInfoResponse) {
                    UserInfoResponse userInfoResponse = (UserInfoResponse) o;
                    // The profile is saved before the RxBus posts, so subscribers reacting to the
                    // events can read the stored user; push setup and loginSuccessEvent come last.
                    UserInfoManager.saveUserInfo(userInfoResponse);
                    //发送用户信息更新通知
                    RxBus.getDefault().post(userInfoResponse);
                    ToastUtils.showShort("登录成功");
                    RxBus.getDefault().post(new LoginSuccessEvent());
                    BaseApplication.getInstance().initJPush();
                    uiEvents.loginSuccessEvent.setValue(true);
                }

            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                ToastUtils.showShort(e.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefill only runs while both fields are empty, so text the user typed is never
        // overwritten when the screen resumes.
        if (TextUtils.isEmpty(account.get()) && TextUtils.isEmpty(password.get())) {
            init();
        }
    }

    /**
     * Inner class holding SingleLiveEvents, so each event value is delivered once to the observing
     * view instead of replaying on re-subscription.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginSuccessEvent = new SingleLiveEvent<>();
    }
}
