/*
 * One choice in a list of report causes, with single selection done through an event bus. Tapping
 * an item posts its position, and every item's subscription receives that post. The item whose
 * index matches toggles its checked flag and writes or clears the parent's reason; all other items
 * uncheck.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.PositionHolder;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class LiveReportCauseItem extends ItemViewModel<LiveReportCauseViewModel> {

    public ObservableField<String> causeText = new ObservableField<>();

    public ObservableBoolean checked = new ObservableBoolean(false);

    public ObservableInt position = new ObservableInt();

    public Disposable selectSubscription;

    public LiveReportCauseItem(@NonNull LiveReportCauseViewModel viewModel, String text, int index) {
        super(viewModel);
        causeText.set(text);
        position.set(index);
        // Each item subscribes at construction and hands its subscription to the parent through
        // addsubc.
        selectSubscription  = RxBus.getDefault().toObservable(PositionHolder.class).subscribe(new Consumer<PositionHolder>() {
            @Override
            public void accept(PositionHolder positionHolder) throws Exception {
                // With items 0 to 2, tapping item 1 checks it and sets reason to its text; tapping
                // item 1 again unchecks it and sets reason to null.
                if (index == positionHolder.getPostion()) {

                    checked.set(!checked.get());

                    if (checked.get()){
                        // reason follows the checked item; unchecking clears it to null.
                        viewModel.reason.set(causeText.get());
                    }else{
                        viewModel.reason.set(null);
                    }
                }else {
                    // Non-matching items only clear their own flag and leave reason to the
                    // matching item.
                    checked.set(false);
                }
            }
        });

        viewModel.addsubc(selectSubscription);
    }

    public ActionCommand selectCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            RxBus.getDefault().post(new PositionHolder(position.get()));
        }
    });
}
