/*
 * Backs the youth-mode password screens: it turns a password into a call that opens youth mode,
 * closes it, or changes the password, and reports the result through YouthPsdEvents.
 * teenagerModeOpen and teenagerModeClose store the new mode under the live_youth preference and
 * emit modeChanged as 1 or 0. modifyPassword finishes the screen and posts a sticky
 * YouthModeEvent, which LiveSetYouthPhoneViewModel also listens for. Every request sends the
 * current user's id as a string.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.youth.YouthSetPsdInfoRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ActionCallback;
import unnamed.ApiServiceProxy;
import unnamed.BindingCommand;
import unnamed.LiveApiService;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import unnamed.YouthModeEvent;
import unnamed.YouthProtectDataSource;

public class LiveSetYouthPsdViewModel extends BaseViewModel<ApiServiceProxy> {
    public ObservableField<String> passwordText = new ObservableField<>();
    /**
     * confirmCommand forwards this value unchanged, and this class never changes it from 0, so any
     * other value must be set by the screen.
     */
    public ObservableInt resultCode = new ObservableInt(0);
    public ObservableField<String> nextText = new ObservableField<>(AppContextHolder.getContext().getResources()
            .getString(R.string.live_youth_next));
    public ObservableBoolean nextEnabled = new ObservableBoolean(false);

    public YouthPsdEvents events = new YouthPsdEvents();

    public BindingCommand confirmCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            events.resultCode.setValue(resultCode.get());
        }
    });

    public BindingCommand nextCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            // Opens the phone-verification step in a container activity, with type 4 in its
            // bundle.
            startContainerActivity("/live/set/youth/phone", bundle);
        }
    });


    public LiveSetYouthPsdViewModel(@NonNull Application application) {
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));
    }

    /**
     * The user id comes from the user stored in UserManager. The reply body is ignored, and only
     * whether the call succeeds matters.
     */
    public void modifyPassword(String psd, String verificatCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", psd);
        map.put("verificationCode", verificatCode);
        map.put("userId", UserManager.getUserInfo().getId() + "");
        model.modifyPassword(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object results) {
                        // The screen finishes first. The YouthModeEvent posted next also finishes
                        // the phone screen, whose view model closes on that event.
                        finish();
                        RxBus.getDefault().postSticky(new YouthModeEvent());

                    }

                    @Override
                    public void printError(Object message) {
                        // An error with a null message shows nothing, and the screen stays open.
                        if (message != null) {
                            ToastUtils.showLong(message.toString());
                        }
                    }
                });
    }


    public void teenagerModeClose(String psd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.getUserInfo().getId() + "");
        map.put("password", psd);
        model.teenagerModeClose(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object results) {
                        // The preference is written only after the server confirms, so a failed
                        // call leaves the local flag as it was.
                        SharedPrefsUtils.getInstance().put("live_youth", false);
                        // 0 matches the false just stored, while teenagerModeOpen pairs true with
                        // 1.
                        events.modeChanged.setValue(0);
                    }

                    @Override
                    public void printError(Object message) {
                        if (message != null) {
                            ToastUtils.showLong(message.toString());
                        }
                    }
                });
    }

    public void teenagerModeOpen(String psd) {
        YouthSetPsdInfoRequest info = new YouthSetPsdInfoRequest();
        info.setPassword(psd);
        info.setUserId(UserManager.getUserInfo().getId() + "");
        // Only this map is sent to the server, carrying the user id and password as strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.getUserInfo().getId() + "");
        map.put("password", psd);
        model.teenagerModeOpen(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object results) {
                        SharedPrefsUtils.getInstance().put("live_youth", true);
                        events.modeChanged.setValue(1);
                    }

                    @Override
                    public void printError(Object message) {
                        if (message != null) {
                            ToastUtils.showLong(message.toString());
                        }
                    }
                });
    }

    /**
     * These are single-shot events the screen observes; this class emits resultCode and
     * modeChanged.
     */
    public class YouthPsdEvents {
        public SingleLiveEvent<Integer> resultCode = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> modeChanged = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> verifyStep = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> resetStep = new SingleLiveEvent<>();
    }
}
