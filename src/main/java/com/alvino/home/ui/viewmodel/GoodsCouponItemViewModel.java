/*
 * Wraps one GoodsCoupon as a bound list row. The constructor turns the coupon's raw amount,
 * minimum spend, dates and claim state into display fields. receiveCommand asks the parent
 * GoodsCouponViewModel to claim the coupon by id. On success it marks both the bean and the
 * observable flag as received, so the data and the view agree.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.search.GoodsCoupon;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SuccessCallback;

/**
 * ================================================
 * 找券优惠券模型
 * ================================================
 */

public class GoodsCouponItemViewModel extends BaseItemViewModel {
    public ObservableField<String> amount = new ObservableField<>("0");   //优惠券金额
    public ObservableField<String> conditions = new ObservableField<>("");//消费条件
    public ObservableField<String> categoryName = new ObservableField<>("");//分类名称
    public ObservableField<String> timeRange = new ObservableField<>("");//时间范围
    public ObservableInt receiveFlag = new ObservableInt(0);//领券状态 0:未领取 1:已领取

    //领券
    public ActionCommand receiveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The coupon id is turned into a string by concatenation. Only the success callback
            // changes state, so a failed claim leaves the row unclaimed.
            viewModel.getCouponTarget(coupon.getId() + "", new SuccessCallback() {
                @Override
                public void getSuc(Object object) {
                    // The bean is updated as well as the observable, so any later read of the
                    // coupon object also sees it as received.
                    coupon.setReceiveFlag(1);
                    receiveFlag.set(1);
                }
            });
        }
    });
    GoodsCouponViewModel viewModel;
    private GoodsCoupon coupon;

    public GoodsCouponItemViewModel(GoodsCouponViewModel viewModel, GoodsCoupon item) {
        super(viewModel);
        this.viewModel = viewModel;
        coupon = item;
        // The stored amount is divided by 100 before display. With an integer amount, 1500 shows
        // as 15 and any remainder below 100 is dropped.
        amount.set(item.getAmount() / 100 + "");
        // The minimum spend is scaled the same way and placed into a formatted resource string.
        conditions.set(AppContextHolder.getContext().getString(R.string.home_detail_coupon_conditions, item.getMinPoint() / 100));
        categoryName.set(item.getCategoryName());
        String startTime = DateUtils.getMillon3(item.getStartTime());
        String endTime = DateUtils.getMillon3(item.getEndTime());
        // Both dates go through the same DateUtils formatter and are joined with a hyphen.
        timeRange.set(startTime + "-" + endTime);
        receiveFlag.set(item.getReceiveFlag());
    }
}
