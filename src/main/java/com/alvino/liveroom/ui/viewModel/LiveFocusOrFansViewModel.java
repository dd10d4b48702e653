/*
 * Minimal view model that gives BaseViewModel the shared live-room API model and adds no state or
 * behaviour of its own.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;

public class LiveFocusOrFansViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    public LiveFocusOrFansViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }
}
