/*
 * Represents one category tab in an event goods group, built from a category bean and its
 * position. A click pushes the category id and index to the parent view model and sets the
 * parent's title to this category's name. Selection is switched from outside through upDataClick.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class EventGoodsGroupItemViewModel  extends ItemViewModel<HomeEventGoodsGroupViewModel> {
    public ObservableLong categoryId = new ObservableLong();
    public ObservableField<String> categoryName = new ObservableField<>();;
    public ObservableBoolean selected= new ObservableBoolean();;
    public ObservableInt index= new ObservableInt();;

    public ActionCommand clickCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
        // The parent gets both the id and the list index of the picked category.
        viewModel.setmTypeId(categoryId.get(), index.get());
        //更新标题
        viewModel.titleState.title.setValue(categoryName.get());
    }
});

    public EventGoodsGroupItemViewModel(@NonNull HomeEventGoodsGroupViewModel mV, HomeActivitiesCategoryResponse.ActivitiesCategoryBean items, int position) {
        super(mV);
        categoryId.set(items.getId());
        categoryName.set(items.getName());
        index.set(position);
        // Only position 0 starts selected; every other item keeps the ObservableBoolean default of
        // false.
        if(position == 0){
            selected.set(true);
        }
    }

    public void upDataClick(boolean isShow){
        selected.set(isShow);
    }


}
