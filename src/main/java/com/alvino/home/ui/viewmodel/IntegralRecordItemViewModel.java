/*
 * Copies one integral record into observable fields for a history row: balance after the change,
 * amount, creation time, remark, type and a business-type label. Every value is read once in the
 * constructor.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.home.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.integral.IntegralListResponse;
import com.alvino.mvvm.utils.AppContextHolder;

public class IntegralRecordItemViewModel extends ItemViewModel<HomeMineDetailIntegralListViewModel> {
    public ObservableInt afterAmount = new ObservableInt();
    public ObservableInt amount = new ObservableInt();
    public ObservableLong createTime = new ObservableLong();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableInt type = new ObservableInt();
    public ObservableField<String> businessTypeText = new ObservableField<>();



    public IntegralRecordItemViewModel(@NonNull HomeMineDetailIntegralListViewModel viewModel, IntegralListResponse.DatasBean datasBean) {
        super(viewModel);
        afterAmount.set(datasBean.getAfterAmount());
        amount.set(datasBean.getAmount());
        createTime.set(datasBean.getCreateTime());
        remark.set(datasBean.getRemark());
        type.set(datasBean.getType());
        // Business type 1 gives an empty label and 2 gives the live_integral_content_1 string; any
        // other value, 0 included, falls through to could_cloud_exchange.
        businessTypeText.set( datasBean.getBusinessType()==1? "" :datasBean.getBusinessType()==2?AppContextHolder.getContext().getString(R.string.live_integral_content_1):AppContextHolder.getContext().getString(R.string.could_cloud_exchange));
    }
}
