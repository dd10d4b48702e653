/*
 * Only connects the base view model to a LiveRoomApiProxy2 built over a LiveRoomApi3 service from
 * the shared ApiClient, and holds no state or commands of its own.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.http.ApiClient;

import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;

public class LiveRulesInstructionsViewModel extends BaseViewModel<LiveRoomApiProxy2> {
    public LiveRulesInstructionsViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }
}
