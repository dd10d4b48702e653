/*
 * Backs the PK time-limit dialog: setPKConfig sends the chosen limit to the server and, on
 * success, closes the dialog and announces the new limit on RxBus as a LiveTimeEvent. The other
 * commands close the dialog, open the playback centre by posting a FragmentEvent that carries a
 * new VideoPlaybackFragment, ask the view to show the time picker through showDialogEvent, or do
 * nothing.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.liveroom.videoplayback.fragment.VideoPlaybackFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.pk.PKTimeConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import unnamed.LiveApi;
import unnamed.LiveRoomApiProxy;
import unnamed.LiveRoomServiceImpl;
import unnamed.LiveTimeEvent;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * desc: pk时间限制弹框
 */

public class LiveTimeLimitViewModel extends BaseViewModel<LiveRoomApiProxy> {
    public ObservableField<String> timeLimitText = new ObservableField<>();
    public ObservableField<String> timeLimitHint = new ObservableField<>();
    public TimeLimitUiEvents uiEvents = new TimeLimitUiEvents();

    //关闭弹框
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentEvent());
        }
    });

    //去回放中心
    public ActionCommand playbackCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Unlike closeCommand, this FragmentEvent carries a fragment for the host to show.
            RxBus.getDefault().post(new FragmentEvent(new VideoPlaybackFragment()));
        }
    });

    //显示时间弹框
    public ActionCommand showDialogCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.showDialogEvent.setValue(true);
        }
    });

    //什么都不做
    public ActionCommand emptyCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
        }
    });

    public LiveTimeLimitViewModel(@NonNull Application application) {
        // The model is a LiveRoomApiProxy over LiveRoomServiceImpl and the LiveApi client, a
        // different stack from the goods and ranking view models.
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    /**
     * 设置PK时长
     */
    @SuppressLint("CheckResult")
    public void setPKConfig(final String pkTimeLimit) {
        // The limit travels as a PKTimeConfigResponse used as the request body, holding the string
        // exactly as passed.
        PKTimeConfigResponse pkTimeLimitConfig = new PKTimeConfigResponse();
        pkTimeLimitConfig.setPkTimeLimit(pkTimeLimit);
        model.setPKConfig(pkTimeLimitConfig)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request subscribes and is dismissed in
                        // both callbacks.
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object result) {
                dismissDialog();
                // On success the dialog closes first, then a LiveTimeEvent carries the value with
                // "s" appended, e.g. "300" becomes "300s".
                RxBus.getDefault().post(new FragmentEvent());
                RxBus.getDefault().post(new LiveTimeEvent(pkTimeLimit + "s"));
            }

            @Override
            public void printError(Object error) {
                // On failure no FragmentEvent is posted, so the time-limit dialog stays open, and
                // the error text, if any, is shown as a short toast.
                dismissDialog();
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    public class TimeLimitUiEvents {
        //显示时间弹框
        public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    }
}
