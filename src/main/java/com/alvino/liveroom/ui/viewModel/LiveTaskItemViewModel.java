/*
 * Holds one task entry from a mission's item list in an observable field for the child task
 * layout, together with its parent view model.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;

public class LiveTaskItemViewModel extends ItemViewModel<LiveTaskViewModel> {


    public ObservableField<LiveMissionDetailResponse.ListBean.ItemsBean> item = new ObservableField<>();

    public LiveTaskItemViewModel(@NonNull LiveTaskViewModel model, LiveMissionDetailResponse.ListBean.ItemsBean item) {
        super(model);
        this.item.set(item);

    }
}
