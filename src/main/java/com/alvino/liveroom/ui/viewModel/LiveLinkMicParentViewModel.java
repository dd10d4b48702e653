/*
 * Turns the anchor's link-mic entry taps into fragments posted on RxBus as FragmentEvent. initData
 * must run first to store liveType. allowLinkMicCommand then posts the ligature-setting fragment
 * when the type is 5, or when it is 6 fetches the PK time config and posts the PK invite fragment
 * carrying the time limit. linkMicSettingCommand posts a bare FragmentHolder.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveroom.ui.fragment.LiveInvitePKFragment;
import com.alvino.liveroom.ui.fragment.LiveLigatureSettingFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.pk.PKTimeConfigResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LiveApi;
import unnamed.LiveRoomApiProxy;
import unnamed.LiveRoomServiceImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

/**
 * 连线连麦入口viewModel
 */
public class LiveLinkMicParentViewModel extends BaseViewModel<LiveRoomApiProxy> {
    /**
     * Stays 0 until initData is called; any value other than 5 or 6 makes allowLinkMicCommand do
     * nothing.
     */
    private int liveType;

    public LiveLinkMicParentViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    //允许主播连线
    public ActionCommand allowLinkMicCommand = new ActionCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            if (liveType == 5) {
                //连线
                RxBus.getDefault().post(new FragmentEvent(showAllowLinkMicFragment()));
            } else if (liveType == 6) {
                //pk
                getPKTimeConfig();
            }
        }
    });

    //连麦设置
    public ActionCommand linkMicSettingCommand = new ActionCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public void initData(int liveType) {
        this.liveType = liveType;
    }

    /**
     * 允许观众连麦
     */
    public Fragment showAllowLinkMicFragment() {
        return (LiveLigatureSettingFragment) ARouter.getInstance().build("/live/live/invite/ligature/setting").navigation();
    }

    @SuppressLint("CheckResult")
    public void getPKTimeConfig() {
        // The dialog is shown on subscribe and dismissed in both the result and the error
        // callback, so it closes however the request ends.
        model.getPKTimeConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // A null response, or one that is not a PKTimeConfigResponse, posts no
                        // fragment and leaves the screen as it was.
                        if (data != null && data instanceof PKTimeConfigResponse) {
                            PKTimeConfigResponse response = (PKTimeConfigResponse) data;
                            // Falls back to "300" when the limit is empty or "0". For example, a
                            // limit of "600" is passed through unchanged, while "0" becomes "300".
                            RxBus.getDefault().post(new FragmentEvent(showLiveLinkMicSetFragment(!StringUtils.isEmpty(response.getPkTimeLimit()) && !"0".equals(response.getPkTimeLimit()) ? response.getPkTimeLimit() : "300")));
                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        dismissDialog();
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }


    /**
     * pk
     */
    public Fragment showLiveLinkMicSetFragment(String time) {
        // The time string reaches the PK fragment as the "time" route extra. The cast throws
        // ClassCastException if the route yields any other type.
        return (LiveInvitePKFragment) ARouter.getInstance().build("/live/live/invite/pk/setting")
                .withString("time", time)
                .navigation();
    }

}
