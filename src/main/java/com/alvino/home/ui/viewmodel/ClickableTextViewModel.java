/*
 * Item holding two texts for a clickable row. A click posts the first text inside a ContentHolder
 * on the default RxBus, so any subscriber for that type receives it. The second text is for
 * display only.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ContentHolder;
import unnamed.RxBus;

public class ClickableTextViewModel extends ItemViewModel {
    public ObservableField<String> firstText = new ObservableField<>();
    public ObservableField<String> secondText = new ObservableField<>();
    public ActionCommand clickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new ContentHolder(firstText.get()));
        }
    });

    public ClickableTextViewModel(@NonNull BaseViewModel viewModel, String first, String second) {
        super(viewModel);
        firstText.set(first);
        secondText.set(second);
    }

}
