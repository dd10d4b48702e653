/*
 * Keeps the anchor-side parent screen's state in step with two event-bus messages and with the
 * screen lifecycle. The constructor subscribes to CloudMoney and FragmentFlagHolder messages. Each
 * handler writes fragmentState, and CloudMoney also writes cloudMoney; either may fire
 * refreshEvent. onPause and onResume pass the lifecycle on through the events holder, so a view
 * observing these fields and events gets all its updates from here.
 */
package com.alvino.liveroom.ui.room.ui.model;

import io.reactivex.functions.Consumer;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;

import unnamed.CloudMoney;
import unnamed.FragmentFlagHolder;
import org.jetbrains.annotations.NotNull;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

public class RoomAnchorParentViewModel extends BaseViewModel {

    //fragment状态
    public ObservableField<Integer> fragmentState = new ObservableField<>(0);
    //云币数量
    public ObservableField<Integer> cloudMoney = new ObservableField<>(0);

    /**
     * Holds the one-shot events this view model emits; the view observes its members rather than
     * polling the fields.
     */
    public ParentEvents events = new ParentEvents();


    public RoomAnchorParentViewModel(@NonNull @NotNull Application application) {
        super(application);

        // A coin-amount message resets fragmentState to 0, stores the amount and always asks for a
        // refresh with the value 0.
        addSubscribe(RxBus.getDefault().toObservable(CloudMoney.class)
                .subscribe(new Consumer<CloudMoney>() {
                    @Override
                    public void accept(CloudMoney cloudMoney) throws Exception {
                        fragmentState.set(0);
                        RoomAnchorParentViewModel.this.cloudMoney.set(cloudMoney.getCloudMoney());
                        events.refreshEvent.setValue(0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Under RxJava an error ends this subscription, so later coin-amount
                        // messages are no longer received.
                        throwable.printStackTrace();
                    }
                }));

        // Any fragment-flag message moves fragmentState to 1, whatever its flag value.
        addSubscribe(RxBus.getDefault().toObservable(FragmentFlagHolder.class)
                .subscribe(new Consumer<FragmentFlagHolder>() {
                    @Override
                    public void accept(FragmentFlagHolder fragmentFlagHolder) throws Exception {
                        fragmentState.set(1);
                        // Only flag 1 triggers a refresh; for example, flag 2 changes the state to
                        // 1 without firing refreshEvent.
                        if (fragmentFlagHolder.getFragmentFlag() == 1) {
                            events.refreshEvent.setValue(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

    }


    @Override
    public void onPause() {
        super.onPause();
        // Each pause emits true, and each resume below does the same on its own event, so
        // observers get one signal per lifecycle change.
        events.pauseEvent.setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        events.resumeEvent.setValue(true);
    }

    public static class ParentEvents {
        public SingleLiveEvent<Boolean> pauseEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> resumeEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent();
    }


}
