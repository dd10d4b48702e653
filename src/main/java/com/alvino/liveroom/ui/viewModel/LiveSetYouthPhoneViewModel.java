/*
 * Drives a screen that sends a verification code to the stored user's mobile number and hands a
 * confirm action back to the screen. sendCodeCommand fires the code request and, in the same call,
 * starts a countdown. The countdown rewrites codeText on every tick and restores it, together with
 * codeEnabled, when it completes. confirmCommand emits state through verifyEvent so the screen can
 * act on it. Any YouthModeEvent on RxBus finishes this screen.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.CountDownManager;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ApiServiceProxy;
import unnamed.BindingCommand;
import unnamed.LiveApiService;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.YouthModeEvent;
import unnamed.YouthProtectDataSource;

public class LiveSetYouthPhoneViewModel extends BaseViewModel<ApiServiceProxy> {
    public ObservableField<String> codeText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.sign_login_code));
    /**
     * This class never changes the value from 0; the screen sets it. confirmCommand only forwards
     * whatever value it holds.
     */
    public ObservableInt state = new ObservableInt(0);

    /**
     * Set to false only after a code has been sent successfully, and set back to true only when
     * the countdown completes.
     */
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);

    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableBoolean confirmEnabled = new ObservableBoolean(false);

    public YouthPhoneEvents uiEvents = new YouthPhoneEvents();

    public BindingCommand confirmCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.verifyEvent.setValue(state.get());
        }
    });


    public BindingCommand sendCodeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The countdown is started in the same call, without waiting for the result of the
            // code request.
            onSendCode();
            // Ticks once per second with a count of 31. Each tick's value is placed into the
            // sign_login_down_youth string shown in codeText.
            CountDownManager.getInstance()
                    .startCountDown(1, TimeUnit.SECONDS, 31)
                    .setCallback(new CountDownManager.CountDownCallback() {
                        @Override
                        public void onComplete() {
                            codeEnabled.set(true);
                            codeText.set(AppContextHolder.getContext().getString(R.string.sign_login_code));
                        }

                        @Override
                        public void onNext(Long integer) {
                            codeText.set(AppContextHolder.getContext().getString(R.string.sign_login_down_youth, integer + ""));
                        }
                    });
        }
    });

    public LiveSetYouthPhoneViewModel(@NonNull Application application) {
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));
        // The subscription is tracked through addSubscribe, so it ends with the view model.
        // LiveSetYouthPsdViewModel posts an event of this type after a password change.
        addSubscribe(RxBus.getDefault().toObservable(YouthModeEvent.class).subscribe(new Consumer<YouthModeEvent>() {
            @Override
            public void accept(YouthModeEvent youthModeEvent) throws Exception {
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    public class YouthPhoneEvents {
        public SingleLiveEvent<Integer> verifyEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    private void onSendCode() {
        SendVerficationRequest request = new SendVerficationRequest();
        // The number comes from the stored user, not from phoneText, so whatever is typed into
        // phoneText does not change where the code is sent.
        request.setMobile(UserManager.getUserInfo().getMobile());
        request.setType(5);
        model.onSendVerificationCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposition) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object object) {
                        // Disabling the send button here, and re-enabling it only in the
                        // countdown's onComplete, stops repeated sends until the countdown ends.
                        codeEnabled.set(false);
                        dismissDialog();
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.sign_login_send_code_suc));
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }
}
