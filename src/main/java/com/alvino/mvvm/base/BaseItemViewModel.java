package com.alvino.mvvm.base;

import android.support.annotation.NonNull;

/**
 * View model of one list item: an ItemViewModel.
 */
public class BaseItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public BaseItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }
}
