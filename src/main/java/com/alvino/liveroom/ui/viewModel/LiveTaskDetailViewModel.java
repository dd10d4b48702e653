/*
 * Holds a title for a live task detail page and a back command that posts a FragmentHolder on
 * RxBus, the same event the other live-room panels post when closing. The title is set from
 * outside, and the class keeps no other state.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.RxBus;

public class LiveTaskDetailViewModel extends BaseViewModel<LiveRoomApiProxy2> {
    public LiveTaskDetailViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * Nothing in this class writes the title, so the caller must set it before it shows.
     */
    public ObservableField<String> titleText = new ObservableField<>();

    public BindingCommand backCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });
}
