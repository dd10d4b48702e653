/*
 * Row view model for one past live session. At construction it formats the record's start and end
 * stamps, its length, its title and its settlement state into display strings, and it copies the
 * cloud income.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordListResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;

public class LiveRecordItem extends ItemViewModel<LiveRecordViewModel> {


    public ObservableField<LiveRecordListResponse.RecordsBean> recordBean = new ObservableField<>();

    /**
     * 加载的图片
     */
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_two);

    public ObservableField<String> startTimeText = new ObservableField<>("");

    public ObservableField<String> endTimeText = new ObservableField<>("");

    public ObservableField<String> durationText = new ObservableField<>("");

    public ObservableField<String> settleText = new ObservableField<>("");

    public ObservableInt incomeCloud = new ObservableInt(0);

    public ObservableField<String> titleText = new ObservableField<>();

    public LiveRecordItem(LiveRecordViewModel viewModel, LiveRecordListResponse.RecordsBean recordsBean){
        super(viewModel);
        recordBean.set(recordsBean);
        startTimeText.set(DateUtils.stampToDate(recordsBean.getStartTime()));
        endTimeText.set(DateUtils.stampToDate(recordsBean.getEndTime()));

        // The duration is the raw difference between the end and start stamps, passed to
        // toDhmsStyle. Both stamps must be in the same unit for the text to be right.
        String duration = DateUtils.toDhmsStyle(recordsBean.getEndTime() - recordsBean.getStartTime());
        incomeCloud.set(recordsBean.getIncomeCloud());

        durationText.set(duration);

        // The title joins the room name and the record id: a room named Morning with id 42 becomes
        // Morning(场次ID:42).
        titleText.set(recordsBean.getRoomName() + "(场次ID:"+recordsBean.getId()+")");

        // Settle status 0 shows the pending label. Any other status shows the settled label with
        // the sales income formatted by NumberUtils.formatPrice.
        settleText.set(recordsBean.getSettleStatus() == 0? "待结算" : ("已结算("+ NumberUtils.formatPrice(recordsBean.getSalesIncome())+"元)"));
    }
}
