/*
 * Backs one category-column entry on the home page. It holds the column bean for binding, and on
 * click it hands the bean's first-level and second-level category ids to the parent HomeViewModel.
 * The parent then loads that category's data.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.home.CategoryColumBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * ================================================
 * 首页分类专栏RecycleView Item
 * ================================================
 */

public class HomeCategoryColumItemViewModel extends BaseItemViewModel {
    private HomeViewModel homeViewModel;
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableField<CategoryColumBean> categoryColumn = new ObservableField<>();

    //点击事件
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The column does no navigation itself. It only hands the ids to the parent view
            // model, which must be the one that created it.
            homeViewModel.getCategoryDatas(categoryColumn.get().getFirstCategoryId(),categoryColumn.get().getCategoryId());
        }
    });

    public HomeCategoryColumItemViewModel(HomeViewModel viewModel, CategoryColumBean item) {
        super(viewModel);
        this.homeViewModel = viewModel;
        categoryColumn.set(item);
    }
}
