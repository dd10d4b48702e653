/*
 * Connects the live-room API model to the base view model and offers one close command. The
 * command posts a FragmentHolder on RxBus, the same event the report screen posts when it closes.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RxBus;

public class LiveRoomActWebViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    public LiveRoomActWebViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    /**
     * The command does nothing except post the event, so how the screen actually closes depends on
     * whoever listens for it.
     */
    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });
}
