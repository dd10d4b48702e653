package com.alvino.msg.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;

public class MsgViewModel extends BaseViewModel {


    public MsgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Badge counts for the two message entries, read from shared preferences.
     */
    public MsgCounters counters = new MsgCounters();

    public class MsgCounters{
        public SingleLiveEvent<Integer> activeCount = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> sysCount = new SingleLiveEvent<>();
    }

    public BindingCommand openSysMsgCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity("/msg/msg/sysMsg");
        }
    });

    public BindingCommand openUserMsgCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity("/msg/msg/userMsg");
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // Counts load only while user info exists. Otherwise the events keep their last value.
        if (UserManager.getUserInfo() != null){

            // Both default to 0. The list screens reset them to 0 after loading, so returning here
            // shows the badges cleared.
            int actCount = SharedPrefsUtils.getInstance().getInt("msg_act_count",0);
            int sysCount = SharedPrefsUtils.getInstance().getInt("msg_sys_count",0);

            counters.activeCount.setValue(actCount);
            counters.sysCount.setValue(sysCount);
        }
    }
}
