/*
 * Wraps one activity goods entry for a bound list row. It exposes the entry through an observable
 * field, next to a fixed placeholder image resource for the row's layout.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.home.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;

public class ActivityGoodsItemViewModel extends ItemViewModel<HomeContentViewModel> {
    public ObservableField<HomeActivitiesBean.GoodsBean> goods;
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ActivityGoodsItemViewModel(@NonNull HomeContentViewModel viewModel, HomeActivitiesBean.GoodsBean items) {
        super(viewModel);
        // The field is created here rather than at its declaration, so it exists before set is
        // called; the item is stored as given, null included.
        goods = new ObservableField<>();
        goods.set(items);
    }
}
