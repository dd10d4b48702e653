/*
 * Holds one string for a goods-detail list row, in an observable field that a bound layout can
 * show and update.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;

import com.alvino.mvvm.base.BaseItemViewModel;

public class GoodsDetailStringItemViewModel extends BaseItemViewModel {

    public ObservableField<String> text;

    public GoodsDetailStringItemViewModel(GoodsDetailViewModel viewModel, String text) {
        super(viewModel);

        this.text = new ObservableField<>();
        this.text.set(text);
    }
}
