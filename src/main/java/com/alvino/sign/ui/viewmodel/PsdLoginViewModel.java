/*
 * Drives a password sign-in screen through data binding. Text-change commands copy input into
 * `account` and `password` and recompute `loginEnabled`. Focus commands show or hide the clear
 * buttons. `loginCommand` validates the input before calling `psdLogin`. A successful login stores
 * the credentials in shared preferences and chains into `loadUserInfo`, which saves the profile,
 * posts events on `RxBus`, starts JPush and fires `uiEvents.loginSuccess`. Both requests show the
 * progress dialog on subscribe, and dismiss it on a result or an error.
 */
package com.alvino.sign.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.LogoutException;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.sign.R;

import io.reactivex.disposables.Disposable;
import unnamed.UserApiProxy;
import unnamed.UserServiceProxy;
import unnamed.ActionCallback;
import unnamed.UserApi;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.LoginSuccessEvent;
import unnamed.UserManager;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

/**
 * Desc 账号密码登录
 */
public class PsdLoginViewModel extends BaseViewModel<UserServiceProxy> {

    /**
     * One-shot events for the view. `passwordVisible` carries the new visibility after each
     * toggle. `loginSuccess` fires true only once the user profile has been saved.
     */
    public class LoginUiEvents {
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loginSuccess = new SingleLiveEvent<>();

    }

    /**
     * Current input text, written by the changed commands and the clear commands, and read by
     * validation and by `psdLogin`.
     */
    public ObservableField<String> account = new ObservableField("");
    public ObservableField<String> password = new ObservableField("");

    public ObservableInt accountClearVisibility = new ObservableInt(View.GONE);
    /**
     * Holds a drawable resource id rather than a flag. `togglePasswordCommand` compares it with
     * `ic_psd_visibility` to learn the current state, so any other value counts as hidden.
     */
    public ObservableInt passwordIcon = new ObservableInt(R.mipmap.ic_psd_gon);
    public ObservableInt passwordClearVisibility = new ObservableInt(View.GONE);
    /**
     * True only when both fields are non-empty. It is recomputed by `checkLoginEnable` after every
     * text change.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);

    public LoginUiEvents uiEvents = new LoginUiEvents();


    public PsdLoginViewModel(Application application) {
        // Builds the model from the shared `ApiClient`: a `UserApi` service wrapped by
        // `UserApiProxy` and then by `UserServiceProxy`. `psdLogin` and `loadUserInfo` later call
        // this model.
        super(application, UserServiceProxy.getInstance(UserApiProxy.getInstance(ApiClient.getInstance().create(UserApi.class))));

    }

    private void checkLoginEnable(){
        // Null and empty both count as empty through `TextUtils.isEmpty`. For example, account
        // "abc" with an empty password leaves `loginEnabled` false.
        loginEnabled.set(!TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(password.get()));
    }

    public ActionCommand clearAccountCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            account.set("");
        }
    });
    public ActionCommand clearPasswordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            password.set("");
        }
    });
    public ActionCommand togglePasswordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The icon is the state. `ic_psd_visibility` means the password is shown, so a tap
            // switches to `ic_psd_gon` and posts false. From any other icon it switches to
            // `ic_psd_visibility` and posts true.
            boolean passwordVisible = passwordIcon.get() == R.mipmap.ic_psd_visibility;
            passwordIcon.set(passwordVisible ? R.mipmap.ic_psd_gon : R.mipmap.ic_psd_visibility);
            uiEvents.passwordVisible.setValue(!passwordVisible);
        }
    });
    public ActionCommand<Boolean> accountFocusCommand = new ActionCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Gaining focus shows the clear button. Losing focus makes it INVISIBLE, which keeps
            // its layout space, unlike the initial GONE.
            if (aBoolean) {
                accountClearVisibility.set(View.VISIBLE);
            } else {
                accountClearVisibility.set(View.INVISIBLE);
            }
        }
    });
    public ActionCommand<Boolean> passwordFocusCommand = new ActionCommand<>(new Action1<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                passwordClearVisibility.set(View.VISIBLE);
            } else {
                passwordClearVisibility.set(View.INVISIBLE);
            }
        }
    });
    public ActionCommand forgetPasswordCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/forget").withInt("fromType", 2).navigation();
        }
    });

    public ActionCommand userAgreementCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the agreement route with a page address and a localized title read through the
            // application context.
            ARouter.getInstance().build("/sign/userAgreement").withString("fileUrl", "https://h5.service.example/#/agree1")
                    .withString("titleName", AppContextHolder.getContext().getString(R.string.sign_user_agreement)).navigation();
        }
    });

    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand loginCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure, each with its own toast: empty
            // account, then empty password, then the password length.
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_account));
                return;
            }

            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_psd));
                return;
            }

            // Length must be 8 to 16 inclusive. A 7-character password shows the error toast,
            // while 8 or 16 characters go on to `psdLogin`.
            if (TextUtils.isEmpty(password.get()) || password.get().length() < 8 || password.get().length() > 16) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_error_psd));
                return;
            }

            psdLogin();
        }
    });
    public ActionCommand<String> accountChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // The field is set before `checkLoginEnable` so that the check sees the new text.
            account.set(s);
            checkLoginEnable();
        }
    });
    public ActionCommand<String> passwordChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            password.set(s);
            checkLoginEnable();
        }
    });


    /**
     * 获取设备编号
     */
    public static String getImei() {
        // Returns the telephony device id, or an empty string when the id is null or empty or when
        // reading it throws. That covers a missing phone-state permission. Callers therefore never
        // get null.
        String imeiStr = "";
        try {
            TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);//IMEI
            imeiStr = tm.getDeviceId();
            if (TextUtils.isEmpty(imeiStr)) {
                imeiStr = "";
            }
        } catch (Exception e) {
        }
        return imeiStr;
    }


    /**
     * 密码登录
     */
    @SuppressLint("CheckResult")
    private void psdLogin() {
        // Builds the request from the current fields, the channel saved under `common_chanel`
        // (empty if absent) and `getImei`.
        LoginRequest request = new LoginRequest();
        request.setMobile(account.get());
        request.setPassword(password.get());
        request.setChannel(SharedPrefsUtils.getInstance().getString("common_chanel", ""));
        request.setImei(getImei());
        // Applies the RxUtils schedulers and error mapping, and hands the Disposable to the view
        // model itself. It then shows the progress dialog, which both the result and error
        // callbacks dismiss.
        model.onLogin(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // On success, the entered account and password are persisted and
                        // `home_activities_gift_dialog` is set true, and then the profile request
                        // starts. `loginSuccess` does not fire until `loadUserInfo` succeeds.
                        SharedPrefsUtils.getInstance().put("user_account", account.get());
                        SharedPrefsUtils.getInstance().put("user_password", password.get());
                        SharedPrefsUtils.getInstance().put("home_activities_gift_dialog", true);
                        loadUserInfo();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // A `LogoutException` closes the dialog silently. Any other error is
                        // toasted using its `toString` text.
                        if (!(error instanceof LogoutException)) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }


    /**
     * Fetches the profile after login, with the same scheduling, dialog and disposal pattern as
     * `psdLogin`.
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        model.onGetUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Only a `UserInfoResponse` result completes the login. A null or other
                        // result just closes the dialog, and `loginSuccess` never fires.
                        if (result != null && result instanceof UserInfoResponse) {
                            UserInfoResponse response = (UserInfoResponse) result;
                            // Order of steps: the profile is saved to `UserManager`, then the
                            // response and a `LoginSuccessEvent` are posted on `RxBus`, then JPush
                            // is initialised, and last the view is told through `loginSuccess`.
                            UserManager.saveUserInfo(response);
                            RxBus.getDefault().post(response);
                            ToastUtils.showShort("登录成功");
                            RxBus.getDefault().post(new LoginSuccessEvent());
                            BaseApplication.getInstance().initJPush();
                            uiEvents.loginSuccess.setValue(true);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // Unlike `psdLogin`, this toasts every error, `LogoutException` included.
                        ToastUtils.showShort(error.toString());
                    }
                });

    }


}
