/*
 * Backs a login screen that uses a phone number and a verification code. Text-change commands keep
 * account and code in sync and recompute loginEnabled, and button commands send a code, log in, or
 * open the agreement pages through ARouter. A code send uses type 2 and starts the 31-count
 * countdown only after the server accepts it. Login runs two requests in sequence: the code login,
 * then loadUserInfo, which saves the user, posts RxBus events and fires loginSuccessEvent.
 * onResume refills an empty account from the stored user_account, and onPause resets the countdown
 * state.
 */
package com.alvino.sign.ui.viewmodel;

import android.annotation.SuppressLint;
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
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.LogoutException;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.DeviceUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.sign.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.LoginSuccessEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserApi;
import unnamed.UserApiProxy;
import unnamed.UserManager;
import unnamed.UserServiceProxy;

public class PhoneLoginViewModel extends BaseViewModel<UserServiceProxy> {

    /**
     * Phone number. init pre-fills it from user_account when the field is empty, and a successful
     * login saves it there again.
     */
    public ObservableField<String> account;
    public ObservableField<String> verificationCode;
    /**
     * The send button stays enabled while the request is in flight and is disabled only once the
     * server accepts the send.
     */
    public ObservableField<String> sendCodeText;
    public ObservableBoolean sendCodeEnabled;
    public ObservableBoolean loginEnabled;
    public ObservableInt accountClearVisibility;
    public ObservableInt codeClearVisibility;

    /**
     * One-shot events the view observes. logoutEvent fires when login fails with LogoutException;
     * loginSuccessEvent fires once user info has been saved.
     */
    public class LoginEvents {
        public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginSuccessEvent = new SingleLiveEvent<>();
    }

    public LoginEvents events;

    public ActionCommand clearAccountCommand;
    public ActionCommand clearCodeCommand;
    public ActionCommand<Boolean> accountClearToggleCommand;
    public ActionCommand<Boolean> codeClearToggleCommand;
    public ActionCommand<String> accountTextChangeCommand;
    public ActionCommand<String> codeTextChangeCommand;
    public ActionCommand userAgreementCommand;
    public ActionCommand privacyPolicyCommand;
    public ActionCommand loginCommand;
    public ActionCommand sendCodeCommand;

    public PhoneLoginViewModel(Application application) {
        // Same model chain as the reset screen: the UserApi implementation is wrapped by
        // UserApiProxy and then UserServiceProxy.
        super(application, UserServiceProxy.getInstance(UserApiProxy.getInstance(ApiClient.getInstance().create(UserApi.class))));
        account = new ObservableField<>("");
        verificationCode = new ObservableField<>("");
        sendCodeText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.sign_login_type_psd_2));
        sendCodeEnabled = new ObservableBoolean(true);
        loginEnabled = new ObservableBoolean(false);
        accountClearVisibility = new ObservableInt(View.GONE);
        codeClearVisibility = new ObservableInt(View.GONE);
        events = new LoginEvents();

        // Only resets the field; loginEnabled changes only through the text-change commands.
        clearAccountCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                account.set("");
            }
        });

        clearCodeCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                verificationCode.set("");
            }
        });

        // True shows the clear icon, and false makes it INVISIBLE; a null argument would throw on
        // unboxing.
        accountClearToggleCommand = new ActionCommand<Boolean>(new Action1<Boolean>() {
            @Override
            public void call(Boolean isVisibility) {
                if (isVisibility) {
                    accountClearVisibility.set(View.VISIBLE);
                } else {
                    accountClearVisibility.set(View.INVISIBLE);
                }
            }
        });

        codeClearToggleCommand = new ActionCommand<Boolean>(new Action1<Boolean>() {
            @Override
            public void call(Boolean isVisibility) {
                if (isVisibility) {
                    codeClearVisibility.set(View.VISIBLE);
                } else {
                    codeClearVisibility.set(View.INVISIBLE);
                }
            }
        });

        // Stores the text and recomputes loginEnabled. Only the account and the code count on this
        // screen.
        accountTextChangeCommand = new ActionCommand<>(new Action1<String>() {
            @Override
            public void call(String value) {
                account.set(value);
                checkLoginEnable();
            }
        });

        codeTextChangeCommand = new ActionCommand<>(new Action1<String>() {
            @Override
            public void call(String value) {
                verificationCode.set(value);
                checkLoginEnable();
            }
        });

        // Both legal-page commands route to the same /sign/userAgreement page, passing the page
        // address as fileUrl and a localized title as titleName. Only those two extras differ
        // between them.
        userAgreementCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                ARouter.getInstance().build("/sign/userAgreement").withString("fileUrl", "https://h5.service.example/#/agree1")
                        .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_agreement)).navigation();
            }
        });

        privacyPolicyCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                ARouter.getInstance().build("/sign/userAgreement").withString("fileUrl", "https://h5.service.example/#/agree2")
                        .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_yin_si)).navigation();
            }
        });

        // An empty account gets the hint toast. Any non-empty text is sent as typed, with no
        // format check on the number.
        sendCodeCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(account.get())) {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_account));
                } else {
                    onSendCode();
                }
            }
        });

        // Checks run in order: an empty account shows the account hint, then a code that is empty
        // or not exactly 6 characters shows sign_login_error_verify. For example, 12345 fails and
        // 123456 reaches login.
        loginCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(account.get())) {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_account));
                } else {
                    if (TextUtils.isEmpty(verificationCode.get()) || verificationCode.get().length() != 6) {
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_error_verify));
                    } else {
                        login();
                    }
                }
            }
        });
    }

    /**
     * A filled account with an empty code gives false; null counts as empty.
     */
    private void checkLoginEnable() {
        loginEnabled.set(!TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(verificationCode.get()));
    }

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    private void onSendCode() {
        SendVerficationRequest request = new SendVerficationRequest();
        request.setMobile(account.get());
        // Type 2 here, against type 3 on the reset screen.
        request.setType(2);
        model.onSendVerificationCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object result) {
                // The countdown starts only after the server confirms the send, and onPause's
                // destroy on the CountDownManager stops it.
                sendCodeEnabled.set(false);
                CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, 31)
                        .setCallback(new CountDownManager.CountDownCallback() {
                            @Override
                            public void onComplete() {
                                sendCodeEnabled.set(true);
                                sendCodeText.set(AppContextHolder.getContext().getString(R.string.sign_login_type_psd_2));
                            }

                            @Override
                            public void onNext(Long aLong) {
                                sendCodeText.set(AppContextHolder.getContext().getString(R.string.sign_login_down, aLong + ""));
                            }
                        });
                dismissDialog();
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_send_code_suc));
            }

            @Override
            public void printError(Object error) {
                // On failure the button needs no change, because it was never disabled.
                dismissDialog();
                ToastUtils.showShort(error.toString());
            }
        });
    }

    /**
     * 获取登录设备唯一标识IMEI
     *
     * @return 手机imei
     */
    public static String getImei() {
        // Delegates to getIMEI with the context from AppContextHolder, which in turn calls
        // DeviceUtils.getImei.
        return getIMEI(AppContextHolder.getContext());
    }

    /**
     * 登录
     */
    @SuppressLint("CheckResult")
    private void login() {
        // The request carries the device id from getImei and the channel stored under
        // common_chanel, or "" when none is stored.
        LoginRequest request = new LoginRequest();
        request.setMobile(account.get());
        request.setVerificationCode(verificationCode.get());
        request.setImei(getImei());
        request.setChannel(SharedPrefsUtils.getInstance().getString("common_chanel", ""));
        model.onVerificationCodeLogin(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object result) {
                // On success it saves the account, sets home_activities_gift_dialog to true, and
                // chains into loadUserInfo. Success is only signalled to the view after that
                // second request succeeds.
                dismissDialog();
                SharedPrefsUtils.getInstance().put("user_account", account.get());
                SharedPrefsUtils.getInstance().put("home_activities_gift_dialog", true);
                loadUserInfo();
            }

            @Override
            public void printError(Object error) {
                dismissDialog();
                // A LogoutException goes to the view as logoutEvent with no toast; any other error
                // shows its string form.
                if (error instanceof LogoutException) {
                    events.logoutEvent.setValue(true);
                } else {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    public static String getIMEI(Context context) {
        return DeviceUtils.getImei(context);
    }

    /**
     * Fills the account only when the field is empty and a stored user_account exists, so text
     * typed before a pause survives onResume.
     */
    public void init() {
        if (TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(SharedPrefsUtils.getInstance().getString("user_account"))) {
            account.set(SharedPrefsUtils.getInstance().getString("user_account"));
        }
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // Shows its own progress dialog; login dismisses its dialog just before calling this, so
        // the two run back to back.
        model.onGetUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object result) {
                dismissDialog();
                // A null or non-UserInfoResponse result only closes the dialog: no event fires and
                // the screen stays. On a match the order is: save the user, post the response and
                // a LoginSuccessEvent on RxBus, call initJPush, then fire loginSuccessEvent.
                if (result != null && result instanceof UserInfoResponse) {
                    UserInfoResponse userInfoResponse = (UserInfoResponse) result;
                    UserManager.saveUserInfo(userInfoResponse);
                    RxBus.getDefault().post(userInfoResponse);
                    ToastUtils.showShort("登录成功");
                    RxBus.getDefault().post(new LoginSuccessEvent());
                    BaseApplication.getInstance().initJPush();
                    events.loginSuccessEvent.setValue(true);
                }
            }

            @Override
            public void printError(Object error) {
                dismissDialog();
                ToastUtils.showShort(error.toString());
            }
        });
    }

    @Override
    public void onPause() {
        // Tears down the countdown and restores the send button's enabled state and default label.
        super.onPause();
        CountDownManager.getInstance().destroy();
        sendCodeEnabled.set(true);
        sendCodeText.set(AppContextHolder.getContext().getString(R.string.sign_login_type_psd_2));
    }

    @Override
    public void onResume() {
        // Runs init on every resume, so returning to the screen refills an empty account from
        // preferences.
        super.onResume();
        init();
    }

}
