/*
 * Drives a password-reset screen through data binding. The layout pushes typed text into account,
 * password and verificationCode through the text-change commands, which recompute loginEnabled,
 * and its buttons invoke the commands built in the constructor. Both sending a code and resetting
 * pass through onExecute, which rejects an empty account and then dispatches on an action number
 * to onSendCode or onUpdatePsd. Each of those sends one request to the service model and shows a
 * progress dialog while it runs. A successful send starts a 31-count countdown that keeps the send
 * button disabled and rewrites its label, and onPause cancels it. A successful reset stores the
 * account and password in shared preferences and finishes the screen.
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

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.sign.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.Action1;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserApi;
import unnamed.UserApiProxy;
import unnamed.UserServiceProxy;

public class ForgetViewModel extends BaseViewModel<UserServiceProxy> {

    /**
     * Phone number typed by the user. It is sent as the mobile in both requests and, after a
     * successful reset, stored under user_account.
     */
    public ObservableField<String> account;
    public ObservableField<String> password;
    /**
     * Holds a mipmap resource id, either ic_psd_gon (the initial value) or ic_psd_visibility. The
     * eye commands compare it with ic_psd_visibility to learn the current state before flipping
     * it.
     */
    public ObservableInt passwordIcon;
    public ObservableField<String> verificationCode;
    /**
     * Label of the send-code button: the default string when idle, or the sign_login_down string
     * with the current count while a countdown runs.
     */
    public ObservableField<String> sendCodeText;
    /**
     * Goes false as soon as a send is requested. It becomes true again only when the request
     * fails, the countdown completes, or onPause runs.
     */
    public ObservableBoolean sendCodeEnabled;
    public ObservableInt codeClearVisibility;
    public ObservableInt passwordClearVisibility;
    /**
     * True only when account, verification code and password are all non-empty. checkLoginEnable
     * recomputes it after every text-change command.
     */
    public ObservableBoolean loginEnabled;
    public ObservableInt accountClearVisibility;

    /**
     * These are compile-time constants because onExecute uses them directly as case labels in its
     * switch.
     */
    private final int sendCodeAction = 2;
    private final int resetPasswordAction = 3;

    /**
     * 密码开关
     */
    public class PasswordToggleEvents {
        /**
         * One-shot event carrying the new eye state: true when the icon has just become
         * ic_psd_visibility, false when it has just become ic_psd_gon.
         */
        public SingleLiveEvent<Boolean> passwordToggle = new SingleLiveEvent<>();
    }

    public PasswordToggleEvents events;

    public ActionCommand clearAccountCommand;
    public ActionCommand clearPasswordCommand;
    public ActionCommand clearCodeCommand;
    public ActionCommand<Boolean> accountClearToggleCommand;
    public ActionCommand passwordEyeCommand;
    public ActionCommand<Boolean> passwordClearToggleCommand;
    public ActionCommand passwordEyeIconCommand;
    public ActionCommand<Boolean> codeClearToggleCommand;
    public ActionCommand sendCodeCommand;
    public ActionCommand resetPasswordCommand;
    public ActionCommand<String> accountTextChangeCommand;
    public ActionCommand<String> passwordTextChangeCommand;
    public ActionCommand<String> codeTextChangeCommand;

    public ForgetViewModel(Application application) {
        // Builds the model as a chain: the HTTP client creates the UserApi implementation,
        // UserApiProxy wraps it, and UserServiceProxy wraps that. The result goes to the base
        // class, whose model field the request methods below call.
        super(application, UserServiceProxy.getInstance(UserApiProxy.getInstance(ApiClient.getInstance().create(UserApi.class))));
        account = new ObservableField<>("");
        password = new ObservableField<>("");
        passwordIcon = new ObservableInt(R.mipmap.ic_psd_gon);
        verificationCode = new ObservableField<>("");
        // Default send-button label; onComplete and onPause restore this same string.
        sendCodeText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.sign_login_type_psd_2));
        sendCodeEnabled = new ObservableBoolean(true);
        // Clear buttons start GONE. The toggle commands then switch them only between VISIBLE and
        // INVISIBLE.
        codeClearVisibility = new ObservableInt(View.GONE);
        passwordClearVisibility = new ObservableInt(View.GONE);
        loginEnabled = new ObservableBoolean(false);
        accountClearVisibility = new ObservableInt(View.GONE);
        events = new PasswordToggleEvents();

        // Only resets the bound field; loginEnabled is recomputed solely by the text-change
        // commands.
        clearAccountCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                account.set("");
            }
        });

        clearPasswordCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                password.set("");
            }
        });

        clearCodeCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                verificationCode.set("");
            }
        });

        // True shows the clear icon, and false hides it with INVISIBLE, which keeps its layout
        // space. A null argument would throw on unboxing.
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

        // Flips passwordIcon and posts the new state. If the icon was ic_psd_gon it becomes
        // ic_psd_visibility and passwordToggle receives true; the reverse flip posts false.
        passwordEyeCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                boolean old = passwordIcon.get() == R.mipmap.ic_psd_visibility;
                passwordIcon.set(old ? R.mipmap.ic_psd_gon : R.mipmap.ic_psd_visibility);
                events.passwordToggle.setValue(!old);
            }
        });

        passwordClearToggleCommand = new ActionCommand<Boolean>(new Action1<Boolean>() {
            @Override
            public void call(Boolean isVisibility) {
                if (isVisibility) {
                    passwordClearVisibility.set(View.VISIBLE);
                } else {
                    passwordClearVisibility.set(View.INVISIBLE);
                }
            }
        });

        // Same flip as passwordEyeCommand, acting on the same icon and event, so whichever one
        // fires keeps the two in step.
        passwordEyeIconCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                boolean old = passwordIcon.get() == R.mipmap.ic_psd_visibility;
                passwordIcon.set(old ? R.mipmap.ic_psd_gon : R.mipmap.ic_psd_visibility);
                events.passwordToggle.setValue(!old);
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

        // Disables the button before the request so a second tap cannot start another send.
        // onExecute checks the account again, and onSendCode's error path re-enables the button.
        sendCodeCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                if (TextUtils.isEmpty(account.get())) {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_account));
                } else {
                    sendCodeEnabled.set(false);
                    onExecute(sendCodeAction);
                }
            }
        });

        // The account, code and password checks happen later, in onExecute and onUpdatePsd.
        resetPasswordCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                onExecute(resetPasswordAction);
            }
        });

        // Stores the new text, then recomputes loginEnabled from all three fields; the other two
        // text commands follow the same pattern.
        accountTextChangeCommand = new ActionCommand<String>(new Action1<String>() {
            @Override
            public void call(String text) {
                account.set(text);
                checkLoginEnable();
            }
        });

        passwordTextChangeCommand = new ActionCommand<String>(new Action1<String>() {
            @Override
            public void call(String text) {
                password.set(text);
                checkLoginEnable();
            }
        });

        codeTextChangeCommand = new ActionCommand<String>(new Action1<String>() {
            @Override
            public void call(String text) {
                verificationCode.set(text);
                checkLoginEnable();
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, a filled account and code with an
     * empty password gives false.
     */
    private void checkLoginEnable() {
        loginEnabled.set(!TextUtils.isEmpty(account.get()) &&
                !TextUtils.isEmpty(verificationCode.get()) && !TextUtils.isEmpty(password.get()));
    }

    /**
     * 获取登录设备唯一标识IMEI
     *
     * @return 手机imei
     */
    public static String getImei() {
        // Starts from the empty string, so a null or empty device id, or any exception thrown by
        // the telephony lookup, returns "".
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            imei = TextUtils.isEmpty(deviceId) ? "" : deviceId;
        } catch (Exception e) {
        }
        return imei;
    }

    private void onCountDown() {
        // Ticks once per second for 31 counts. Each onNext formats the current count into the
        // label; onComplete re-enables the button and restores the default label.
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
    }

    /**
     * Guard shared by both actions: an empty account only shows the hint toast and nothing is
     * sent. An action number other than the two constants throws IllegalStateException.
     */
    private void onExecute(int action) {
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_hint_account));
        } else {
            switch (action) {
                case sendCodeAction:
                    onSendCode();
                    break;
                case resetPasswordAction:
                    onUpdatePsd();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + action);
            }
        }
    }

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    private void onSendCode() {
        // Type 3 here, while the login screen's send uses type 2.
        SendVerficationRequest verficationRequest = new SendVerficationRequest();
        verficationRequest.setMobile(account.get());
        verficationRequest.setType(3);
        // RxUtils switches the request onto its schedulers and maps errors. doOnSubscribe(this)
        // passes the subscription to this view model as a Consumer, and the second doOnSubscribe
        // shows the progress dialog.
        model.onSendVerificationCode(verficationRequest)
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
                // Keeps the button disabled and starts the countdown; it becomes usable again only
                // in onComplete or onPause.
                sendCodeEnabled.set(false);
                onCountDown();
                dismissDialog();
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_send_code_suc));
            }

            @Override
            public void printError(Object error) {
                // On failure the button is re-enabled at once so the user can retry, and the
                // error's string form is shown.
                dismissDialog();
                sendCodeEnabled.set(true);
                ToastUtils.showShort(error.toString());
            }
        });
    }

    /**
     * 更新密码
     */
    @SuppressLint("CheckResult")
    private void onUpdatePsd() {
        // Validates before any network call: the code must be exactly 6 characters and the
        // password 8 to 16 characters inclusive. A 6-character code with a 7-character password
        // reaches the sign_login_error_psd toast. A 5-character code shows sign_login_error_verify
        // whatever the password is.
        if (!TextUtils.isEmpty(verificationCode.get()) && verificationCode.get().length() == 6) {
            if (!TextUtils.isEmpty(password.get()) && password.get().length() >= 8 && password.get().length() <= 16) {

                // The same account, password and code that passed validation are copied into the
                // request.
                LoginRequest request = new LoginRequest();
                request.setMobile(account.get());
                request.setPassword(password.get());
                request.setVerificationCode(verificationCode.get());
                model.onResetPassword(request)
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
                        // Stores the account and new password under user_account and
                        // user_password, then closes the screen with the base class's finish.
                        SharedPrefsUtils.getInstance().put("user_account", account.get());
                        SharedPrefsUtils.getInstance().put("user_password", password.get());
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_reset_suc));
                        finish();
                    }

                    @Override
                    public void printError(Object error) {
                        // On failure only the dialog closes; the screen and its fields stay as
                        // they were.
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
            } else {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_error_psd));
            }
        } else {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_error_verify));
        }
    }

    @Override
    public void onPause() {
        // Tears down the countdown and restores the send button, so a screen paused mid-countdown
        // resumes with an enabled button and the default label.
        super.onPause();
        CountDownManager.getInstance().destroy();
        sendCodeEnabled.set(true);
        sendCodeText.set(AppContextHolder.getContext().getString(R.string.sign_login_type_psd_2));
    }

}
