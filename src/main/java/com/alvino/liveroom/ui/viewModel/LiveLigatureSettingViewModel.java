/*
 * Backs the setting for whether audience members may join the live room's mic link.
 * acceptAudienceInvite sends the chosen flag in a LiveLinkMicRequest through the live-room proxy
 * and shows a progress dialog until the call ends. Success only dismisses the dialog and changes
 * no local state, while failure also toasts the error text. closeCommand posts a FragmentHolder on
 * RxBus instead of closing the panel directly.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomServiceImpl;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiProxy;
import io.reactivex.functions.Consumer;
import unnamed.LiveApi;
import unnamed.FragmentHolder;
import unnamed.RxBus;

/***
 * 是否允许直播间里连麦
 */
public class LiveLigatureSettingViewModel extends BaseViewModel<LiveRoomApiProxy> {

    /**
     * Heading text for the panel; nothing in this class sets it.
     */
    public ObservableField<String> title = new ObservableField<>();

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public LiveLigatureSettingViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }


    /***
     * 修改直播间的连麦设置
     */
    public void acceptAudienceInvite(final boolean isLinkMic) {
        LiveLinkMicRequest linkMicRequest = new LiveLinkMicRequest();
        linkMicRequest.setAcceptAudienceInvite(isLinkMic);
        // Same chain as the other view models: schedulers and exception transformers, the view
        // model itself taking the Disposable, then the dialog on subscribe.
        model.acceptAudienceInvite(linkMicRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveLigatureSettingViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        // The response is not inspected, and no field here records the new
                        // setting.
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object errorResponse) {
                        dismissDialog();
                        ToastUtils.showShort(errorResponse.toString());
                    }
                });
    }
}
