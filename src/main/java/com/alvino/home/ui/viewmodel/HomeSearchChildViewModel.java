/*
 * Minimal item view model bound to a HomeSearchViewModel parent, with no fields or behavior of its
 * own.
 */
package com.alvino.home.ui.viewmodel;

import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;

public class HomeSearchChildViewModel extends ItemViewModel<HomeSearchViewModel> {
    public HomeSearchChildViewModel(@NonNull HomeSearchViewModel mV) {
        super(mV);
    }
}
