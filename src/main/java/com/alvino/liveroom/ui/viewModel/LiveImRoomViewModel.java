/*
 * Holds the IM room panel's loading flag and two one-shot events. toggleCommand raises closeEvent,
 * while muteEvent is only declared here.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;

import unnamed.ActionCallback;
import org.jetbrains.annotations.NotNull;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;

public class LiveImRoomViewModel extends BaseViewModel {

    public ObservableBoolean loading = new ObservableBoolean();
    public RoomEvents events = new RoomEvents();
    public ActionCommand toggleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Despite its name, the toggle only closes: it always emits true and never touches
            // loading.
            events.closeEvent.setValue(true);
        }
    });

    public LiveImRoomViewModel(@NonNull @NotNull Application application) {
        super(application);

    }

    public class RoomEvents {
        public SingleLiveEvent<Boolean> muteEvent = new SingleLiveEvent<>();
        /**
         * 结束
         */
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    }
}
