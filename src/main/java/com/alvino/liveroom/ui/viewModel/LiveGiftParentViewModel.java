/*
 * Holds state for the gift panel container: a red-dot flag and a header image URL, both fed from
 * RxBus events, plus a close command that posts a FragmentHolder event. Both subscriptions are
 * made in the constructor and registered through addSubscribe.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentHolder;
import unnamed.GiftBalanceEvent;
import unnamed.GiftImageEvent;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 直播间礼物父级ViewModel
 */

public class LiveGiftParentViewModel extends BaseViewModel {
    /**
     * 状态
     */
    public ParentState state = new ParentState();
    /**
     * Set from GiftImageEvent, which LiveGiftViewModel posts with the image of each gift list it
     * loads.
     */
    public ObservableField<String> imageUrl = new ObservableField<String>();

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Posts the same FragmentHolder event as eventCommand in the gift and backpack view
            // models.
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    /**
     * @param application 全局对象
     */
    public LiveGiftParentViewModel(@NonNull Application application) {
        super(application);
        addSubscribe(RxBus.getDefault().toObservable(GiftBalanceEvent.class)
                .subscribe(new Consumer<GiftBalanceEvent>() {
                    @Override
                    public void accept(GiftBalanceEvent o) throws Exception {
                        // redPoint is set to 1 only when the event carries the knapsack flag. This
                        // class never clears it, so a false flag leaves any earlier value as it
                        // is.
                        if (o.isKnapsackRedPoint()){
                            state.redPoint.setValue(1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
        addSubscribe(RxBus.getDefault().toObservable(GiftImageEvent.class).subscribe(new Consumer<GiftImageEvent>() {
            @Override
            public void accept(GiftImageEvent giftImageEvent) throws Exception {
                imageUrl.set(giftImageEvent.getImage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As with the balance subscription, an error only prints and ends this event
                // stream.
                throwable.printStackTrace();
            }
        }));
    }
    /**
     * The red-dot state is wrapped in its own holder object.
     */
    public class ParentState{
        public SingleLiveEvent<Integer> redPoint = new SingleLiveEvent<>();
    }
}
