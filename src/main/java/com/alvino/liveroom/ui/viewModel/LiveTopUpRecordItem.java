/*
 * Row view model for one coin top-up record. The remark, a signed amount and the creation time are
 * copied from the bean at construction.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.PageYunCoinRecordResponse;

public class LiveTopUpRecordItem extends ItemViewModel<LiveTopUpRecordViewModel> {

    public ObservableField<String> remarkText = new ObservableField<>();
    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<Long> createTime = new ObservableField<>();

    public LiveTopUpRecordItem(@NonNull LiveTopUpRecordViewModel viewModel,PageYunCoinRecordResponse.DatasBean datasBean) {
        super(viewModel);
        remarkText.set(datasBean.getRemark());
        // The amount always gets a plus prefix, so 100 shows as +100.
        amountText.set("+" + datasBean.getAmount());
        // The time is kept as the raw Long and is not formatted here.
        createTime.set(datasBean.getCreateTime());
    }
}
