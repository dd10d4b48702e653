/*
 * Holds the result of a withdrawal request for the success screen to bind, and a command that
 * closes that screen; nothing in this class fills withdrawResult, so it is set from outside.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.http.ApiClient;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;

/**
 * 功能/用途：提现申请成功
 */
public class LiveWithdrawalApplySuccessViewModel extends BaseViewModel<LiveRoomApiProxy2> {


    //提现申请返回结果
    public ObservableField<AccountWithdrawResponse> withdrawResult = new ObservableField<>();


    public LiveWithdrawalApplySuccessViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }
    /**
     * Ends the screen through the base view model's finish.
     */
    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

}
