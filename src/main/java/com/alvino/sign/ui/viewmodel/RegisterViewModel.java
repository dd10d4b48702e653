/*
 * Drives a register and reset-password screen through data binding. The layout's change commands
 * write text into the observable fields, and each change re-evaluates loginEnabled. Click commands
 * go through onExecute, which checks the account and then sends the register, send-code or
 * reset-password request. loginType, set by initData, chooses the mode: 0 means register, which
 * needs the agreement ticked and sends code type 1; any other value means reset and sends type 3.
 * Each request passes its subscription to the view model, shows a dialog while it runs and
 * dismisses the dialog on both result paths.
 */
package com.alvino.sign.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.alvino.mvvm.http.BaseObserver;
import com.alvino.mvvm.http.RetrofitClient;
import com.alvino.mvvm.utils.AppUtils;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SpUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.sign.R;
import com.alvino.sign.ui.act.RegisterActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.SingleLiveEvent;
import unnamed.UserApi;
import unnamed.UserServiceProxy;
import unnamed.UserApiProxy;
import unnamed.BindingCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;

public class RegisterViewModel extends BaseViewModel<UserServiceProxy> {
    /**
     * Request kinds dispatched by onExecute; any other value makes it throw IllegalStateException.
     */
    private final int typeRegister = 0x01;
    private final int typeSendCode = 0x02;
    private final int typeUpdatePsd = 0x03;

    public ObservableField<String> account = new ObservableField<>(""); // 用户账号
    public ObservableField<String> password = new ObservableField<>(""); // 密码
    public ObservableBoolean agreeChecked = new ObservableBoolean(true); // 用户协议选择
    public ObservableField<String> verificationCode = new ObservableField<>(""); // 验证码
    /**
     * Starts as the send-code label, is replaced by countdown text in onCountDown and is restored
     * when the countdown completes.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>(AppUtils.getContext().getString(R.string.sign_login_code)); // 发送验证码
    /**
     * Cleared as soon as a code is requested and set back to true only in the countdown's
     * onComplete callback.
     */
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true); // 验证码按钮是否有效
    /**
     * Holds a View visibility constant that focusChangeCommand switches between VISIBLE and
     * INVISIBLE.
     */
    public ObservableInt clearIconVisibility = new ObservableInt(); // 删除账号
    /**
     * 0 selects register mode; initData stores either 0 or View.GONE, so the checks elsewhere only
     * compare against 0.
     */
    public ObservableInt loginType = new ObservableInt(); // 登录类型
    /**
     * Recomputed by checkLoginEnable after every input or agreement change.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false); // 登录按钮是否有效

    /*************************** 单个事件 ****************************/
    public BindingCommand clearAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            account.set(""); // 清空账号
        }
    });

    /*************************** 多个事件 ****************************/

    public class ToggleState {
        /**
         * Starts with no value, so readers must treat null as hidden.
         */
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
    }

    public ToggleState passwordState = new ToggleState();
    public BindingCommand togglePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value before the first toggle counts as hidden, so the first tap emits true
            // and shows the password, and later taps alternate.
            boolean isShow = passwordState.passwordVisible.getValue() != null && passwordState.passwordVisible.getValue();

            SingleLiveEvent visible = passwordState.passwordVisible;
            visible.setValue(!isShow); // 默认隐藏
        }
    });

    /*************************** 输入框事件 ****************************/
    public BindingCommand<Boolean> focusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean focused) {
            // INVISIBLE rather than GONE keeps the clear icon's layout space when focus is lost.
            if (focused) {
                clearIconVisibility.set(View.VISIBLE);
            } else {
                clearIconVisibility.set(View.INVISIBLE);
            }
        }
    });

    /*************************** 点击事件 ****************************/
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the /sign/userAgreement route with a page address and a localized title;
            // privacyPolicyCommand uses the same route with a different page and title.
            ARouter.getInstance()
                    .build("/sign/userAgreement")
                    .withString("fileUrl", "https://h5.app.example/#/agree1")
                    .withString("titleName", AppUtils.getContext().getString(R.string.sign_user_agreement))
                    .navigation();
        }
    }); // 用户协议
    public BindingCommand privacyPolicyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/sign/userAgreement")
                    .withString("fileUrl", "https://h5.app.example/#/agree2")
                    .withString("titleName", AppUtils.getContext().getString(R.string.sign_user_yin_si))
                    .navigation();
        }
    }); // 隐私政策
    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checked here as well as in onExecute so that the button is not disabled and the
            // countdown does not start when the account is empty.
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_account));
                return;
            }
            // 发送验证码
            codeButtonEnabled.set(false);
            // The countdown starts right away without waiting for the request result, so a failed
            // request still leaves the button disabled until the countdown completes.
            onExecute(typeSendCode);
            onCountDown();
        }
    });
    public BindingCommand loginTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // loginType 0 registers; any other value, including View.GONE from initData, resets
            // the password.
            int type = loginType.get() == 0 ? typeRegister : typeUpdatePsd;
            onExecute(type);
        }
    });
    public BindingCommand toggleAgreeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            agreeChecked.set(!agreeChecked.get());
            // The agreement flag only changes the outcome of checkLoginEnable in register mode.
            checkLoginEnable();
        }
    });

    /*************************** 输入框输入事件 ****************************/
    public BindingCommand<String> accountChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Each input command stores the new text before re-evaluating loginEnabled, so the
            // check always sees the latest values.
            account.set(text);
            checkLoginEnable();
        }
    });
    public BindingCommand<String> passwordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            password.set(text);
            checkLoginEnable();
        }
    });
    public BindingCommand<String> codeChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            verificationCode.set(text);
            checkLoginEnable();
        }
    });

    private RegisterActivity activity;

    /**
     * Retrofit creates the UserApi service, which is wrapped by UserApiProxy and then
     * UserServiceProxy and handed to the base class as model. The activity is kept so that its
     * result can be set after a successful registration.
     */
    public RegisterViewModel(RegisterActivity activity, Application application) {
        super(application, UserServiceProxy.getInstance(UserApiProxy.getInstance(
                RetrofitClient.getInstance().create(UserApi.class))));
        this.activity = activity;
    }

    /**
     * Both modes need a non-empty account, code and password; register mode also needs the
     * agreement ticked. Example: with all three fields filled and the box unticked, the button is
     * enabled in reset mode but not in register mode. Password length is not checked here;
     * onRegister and onUpdatePsd enforce 8 to 16 characters.
     */
    private void checkLoginEnable() {
        if (loginType.get() == 0) {
            loginEnabled.set(!(TextUtils.isEmpty(account.get()) || TextUtils.isEmpty(verificationCode.get()) || TextUtils.isEmpty(password.get()) || !agreeChecked.get()));
        } else {
            loginEnabled.set(!(TextUtils.isEmpty(account.get()) || TextUtils.isEmpty(verificationCode.get()) || TextUtils.isEmpty(password.get())));
        }
    }

    /**
     * Reads the device ID from TelephonyManager; any exception, such as a SecurityException
     * without phone permission, or a null or empty result yields "", so the register request
     * always gets a non-null value.
     */
    public static String getImei() {
        String imei = "";
        try {
            @SuppressLint("WrongConstant") TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                imei = telephonyManager.getDeviceId();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
        } catch (Exception e) {
        }
        return imei;
    }


    private void onCountDown() {
        // RES_MAX + 1 = 31 is passed to CountDownManager as the count, and each onNext value is
        // formatted into the sign_login_down text.
        int RES_MAX = 30;
        CountDownManager.getInstance().startCountDown(1, TimeUnit.SECONDS, RES_MAX + 1).setCallback(new CountDownManager.Callback() {
            @Override
            public void onNext(Long value) {
                codeButtonText.set(AppUtils.getContext().getString(R.string.sign_login_down, "" + value));
            }

            @Override
            public void onComplete() {
                // Only here is the send-code button re-enabled and its label restored.
                codeButtonEnabled.set(true);
                codeButtonText.set(AppUtils.getContext().getString(R.string.sign_login_code));
            }
        });
    }

    private void onExecute(int type) {
        // Account guard shared by all three request kinds, since both sendCodeCommand and
        // loginTypeCommand reach the request methods only through this method.
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_account));
            return;
        }
        switch (type) {
            case typeRegister: // 注册
                onRegister();
                break;

            case typeSendCode: // 发送验证码
                onSendCode();
                break;

            case typeUpdatePsd: // 修改密码
                onUpdatePsd();
                break;

            default:
                // Reached only when a value other than the three type constants is passed.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /***** 注册 *****/
    @SuppressLint("CheckResult")
    private void onRegister() {
        // Checks the code first, then the password length. Example: a 7-character password shows
        // sign_login_error_psd, while 8 to 16 characters pass.
        if (TextUtils.isEmpty(verificationCode.get())) {
            ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_code));
            return;
        }
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 8 || password.get().length() > 16) {
            ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_error_psd));
            return;
        }

        LoginRequest request = new LoginRequest();
        request.setMobile(account.get());
        request.setPassword(password.get());
        request.setVerificationCode(verificationCode.get());
        // Channel is read from SpUtils key common_chanel and defaults to an empty string.
        request.setChannel(SpUtils.getInstance().getString("common_chanel", ""));
        request.setImei(getImei());
        // The request runs through the scheduler and error transformers; on subscribe, the view
        // model receives the disposable first and then the progress dialog is shown.
        model.onRegister(request)
                .compose(RxUtils.schedulersTransformer()) //调度类型
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // On success the account and password are saved under user_account and
                        // user_password, RESULT_OK is set on the activity, and then finish is
                        // called.
                        SpUtils.getInstance().put("user_account", account.get());
                        SpUtils.getInstance().put("user_password", password.get());
                        ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_register_suc));
                        activity.setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // The error object is shown as is through toString.
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /***** 发送验证码 *****/
    @SuppressLint("CheckResult")
    private void onSendCode() {
        SendVerficationRequest request = new SendVerficationRequest();
        request.setMobile(account.get());
        // Code type sent to the server: 1 in register mode, 3 otherwise.
        request.setType(loginType.get() == 0 ? 1 : 3);
        model.onSendVerificationCode(request)
                .compose(RxUtils.schedulersTransformer()) //调度类型
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onResult(Object result) {
                        codeButtonEnabled.set(false);
                        dismissDialog();
                        ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_send_code_suc));
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /***** 修改密码 *****/
    @SuppressLint("CheckResult")
    private void onUpdatePsd() {
        // Same validation as onRegister: code first, then 8 to 16 characters of password.
        if (TextUtils.isEmpty(verificationCode.get())) {
            ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_hint_code));
            return;
        }
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 8 || password.get().length() > 16) {
            ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_error_psd));
            return;
        }

        LoginRequest request = new LoginRequest();
        request.setMobile(account.get());
        request.setPassword(password.get());
        request.setVerificationCode(verificationCode.get());
        // Unlike registration, this request carries no channel or device ID, and on success it
        // saves the same keys and finishes without setting an activity result.
        model.onResetPassword(request)
                .compose(RxUtils.schedulersTransformer()) //调度类型
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        SpUtils.getInstance().put("user_account", account.get());
                        SpUtils.getInstance().put("user_password", password.get());
                        ToastUtils.showShort(AppUtils.getContext().getString(R.string.sign_login_reset_suc));
                        finish();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void initData(int loginType) {
        // An input of 1 maps to register mode (0); every other input stores View.GONE, which the
        // rest of the class treats as reset mode because it only tests for 0.
        this.loginType.set(loginType == 1 ? 0 : View.GONE);
    }
}
