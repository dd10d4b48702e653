/*
 * Selectable tag chip in a user-label list. It shows a tag's name and keeps a selected flag, and
 * its toggle command flips that flag and keeps the parent's count of selected items in step. Both
 * background resources are exposed so the layout can pick one by the flag.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.label.TagAllResponse;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * 用户标签
 */
public class LiveMineLabelItem extends ItemViewModel<LiveMineLabelViewModel> {

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<TagAllResponse> tagResponse = new ObservableField<>();
    /**
     * 选中背景
     */
    public ObservableInt selectedBackground = new ObservableInt(R.drawable.corners_gradient_orage_20_);
    /**
     * 未选中背景
     */
    public ObservableInt unselectedBackground = new ObservableInt(R.drawable.corners_gray_radius_ffe7e7e7_20);

    public ObservableBoolean selected = new ObservableBoolean(false);

    public LiveMineLabelItem(@NonNull LiveMineLabelViewModel viewModel, TagAllResponse allResponse) {
        super(viewModel);
        titleText.set(allResponse.getName());
        tagResponse.set(allResponse);
    }

    public ActionCommand toggleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The flag is flipped first and the new value is then read. Becoming selected adds one
            // to the parent's item sum and becoming unselected subtracts one: with 2 selected,
            // checking a third gives 3 and unchecking it gives 2 again.
            selected.set(!selected.get());
            viewModel.setItemSum(selected.get()? viewModel.getItemSum() + 1 : viewModel.getItemSum() - 1);
        }
    });
}
