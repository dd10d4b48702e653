/*
 * Holds the data for a bound list: an observable list of HealthItemViewModel entries and an
 * ItemBinding that binds each entry to item_grid_health through its viewModel variable.
 */
package com.alvino.work.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.health.ui.viewmodel.HealthItemViewModel;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.utils.Utils;
import com.alvino.work.BR;
import com.alvino.work.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HealthViewModel extends BaseViewModel {
    //给RecyclerView添加ObservableList
    public ObservableList<HealthItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<HealthItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_grid_health);
    public HealthViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //往items里添加数据
        for (int i = 0; i < 10; i++) {
            // The list is not cleared first, so each onCreate call appends ten more items, with
            // texts ending in the digits 0 through 9 and this view model as each item's parent.
            items.add(new HealthItemViewModel(HealthViewModel.this, Utils.getContext().getString(R.string.heath_content_1) + i));
        }
    }
}
