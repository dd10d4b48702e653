package com.alvino.mvvm.base;

import android.support.annotation.NonNull;

/**
 * View model of one list item; it reaches its page through the page's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
