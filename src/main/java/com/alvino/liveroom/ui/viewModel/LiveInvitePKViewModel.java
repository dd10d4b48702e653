/*
 * Backs the invite-to-PK panel and keeps its time text in sync with LiveTimeEvent posts on RxBus.
 * The constructor registers that subscription through addSubscribe, so it is tracked with the view
 * model's other subscriptions. showTimeLimitCommand builds the time-limit fragment with the
 * current time and posts it wrapped in a FragmentEvent. closeCommand posts a FragmentHolder, so
 * this panel never shows or removes fragments itself.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveroom.ui.fragment.LiveTimeLimitFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.LiveRoomServiceImpl;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiProxy;
import io.reactivex.functions.Consumer;
import unnamed.LiveApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentHolder;
import unnamed.FragmentEvent;
import unnamed.LiveTimeEvent;
import unnamed.RxBus;

/***
 * 邀请PK
 */
public class LiveInvitePKViewModel extends BaseViewModel<LiveRoomApiProxy> {

    /**
     * Latest time string from LiveTimeEvent. It is null until the first event and is passed as-is
     * to the time-limit fragment.
     */
    public ObservableField<String> time = new ObservableField<>();

    public ActionCommand showTimeLimitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentEvent(showLiveTimeLimitFragment()));
        }
    });

    public ActionCommand emptyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
        }
    });

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public LiveInvitePKViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
        // 监听事件
        addSubscribe(
                RxBus.getDefault().toObservable(LiveTimeEvent.class)
                        .subscribe(new Consumer<LiveTimeEvent>() {
                            @Override
                            public void accept(LiveTimeEvent liveTimeEvent) throws Exception {
                                time.set(liveTimeEvent.getTime());
                            }
                        }, new Consumer<Throwable>() {
                            // An error consumer is supplied so a failed stream prints its trace
                            // instead of reaching RxJava's global error handler. After an error
                            // the subscription ends and time stops updating.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    /**
     * The cast assumes the route resolves to a LiveTimeLimitFragment.
     */
    public Fragment showLiveTimeLimitFragment() {
        return (LiveTimeLimitFragment) ARouter.getInstance().build("/live/live/time/limit")
                .withString("time", time.get())
                .navigation();
    }
}
