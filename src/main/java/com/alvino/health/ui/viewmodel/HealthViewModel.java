/*
 * Builds the list that the health grid binds to. onCreate fills `items` with ten rows, and
 * itemBinding tells the adapter to bind each row to item_grid_health as the `item` variable.
 */
package com.alvino.health.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.health.BindingVariables;
import com.alvino.health.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.utils.AppContextHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 健康
 */
public class HealthViewModel extends BaseViewModel {

    /**
     * ObservableArrayList reports each add, so a bound adapter sees every row as onCreate adds it.
     */
    public ObservableList<HealthItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<HealthItemViewModel> itemBinding = ItemBinding.of(BindingVariables.item, R.layout.item_grid_health);

    public HealthViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Adds ten rows, with i running from 0 to 9. Each row's text is the same string with i
        // appended, ending in 0 for the first row and 9 for the last.
        for (int i = 0; i < 10; i++) {
            items.add(new HealthItemViewModel(this,AppContextHolder.getContext().getString(R.string.heath_content_1)+i));
        }
    }
}
