/*
 * Turns one cumulative-earnings flow record into display text for a list row. The raw fields are
 * copied into observables, then a signed amount, a balance line and a business-type label are
 * derived from the same bean.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.profit.CumulativeListResponse;
import com.alvino.mvvm.utils.NumberUtils;

public class CumulativeListItemViewModel extends ItemViewModel<UserMineCumulativeListViewModel> {
    public ObservableLong afterAmount = new ObservableLong();
    public ObservableLong beforeAmount = new ObservableLong();
    public ObservableLong amount = new ObservableLong();
    public ObservableInt businessType = new ObservableInt();
    public ObservableLong createTime = new ObservableLong();
    public ObservableInt flowType = new ObservableInt();
    public ObservableField<String> userId = new ObservableField<>();

    public ObservableField<String> amountText = new ObservableField<>();
    public ObservableField<String> balanceText = new ObservableField<>();
    public ObservableField<String> businessTypeText = new ObservableField<>();

    public CumulativeListItemViewModel(@NonNull UserMineCumulativeListViewModel viewModel, CumulativeListResponse.DatasBean bean) {
        super(viewModel);
        afterAmount.set(bean.getAfterAmount());
        beforeAmount.set(bean.getBeforeAmount());
        amount.set(bean.getAmount());
        businessType.set(bean.getBusinessType());
        createTime.set(bean.getCreateTime());
        flowType.set(bean.getFlowType());
        userId.set(bean.getUserId());

        // Only flowType 1 gets "+"; every other value shows "-". For example, flowType 1 with
        // amount A yields "+" followed by formatPrice(A).
        amountText.set((bean.getFlowType() == 1 ? "+" : "-") + NumberUtils.formatPrice(bean.getAmount()));
        // The balance shown is the amount after this flow, not the amount before it.
        balanceText.set("余额：" + NumberUtils.formatPrice(bean.getAfterAmount()));

        // Types 1 to 9 each set a fixed label; any other type leaves businessTypeText null, its
        // initial value.
        switch (bean.getBusinessType()) {
            case 1:
                businessTypeText.set("支付宝提现");
                break;
            case 2:
                businessTypeText.set("支付宝提现-失败退回");
                break;
            case 3:
                businessTypeText.set("收益结算-直推会员");
                break;
            case 4:
                businessTypeText.set("收益结算-间推会员");
                break;
            case 5:
                businessTypeText.set("收益结算-直推购物");
                break;
            case 6:
                businessTypeText.set("收益结算-间推购物");
                break;
            case 7:
                businessTypeText.set("收益结算-直推充值");
                break;
            case 8:
                businessTypeText.set("收益结算-间推充值");
                break;
            case 9:
                businessTypeText.set("收益结算-红包奖励");
                break;
        }
    }
}
