/*
 * Row model for one health grid cell. It holds only the text that the item layout shows, set once
 * in the constructor.
 */
package com.alvino.health.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.ItemViewModel;

/**
 * 健康
 */
public class HealthItemViewModel extends ItemViewModel {

    /**
     * Set once in the constructor and bound by the item_grid_health layout.
     */
    public ObservableField<String> content = new ObservableField<>();

    public HealthItemViewModel(@NonNull BaseViewModel baseViewModel, String text) {
        super(baseViewModel);
        content.set(text);
    }
}
