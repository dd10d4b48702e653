/*
 * Shows one successful invite as a list row. It has the same fields, amount text and details
 * navigation as the daily invite row, but is bound to UserMineSuccessInviteViewModel.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.profit.SuccessInviteListResponse;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.alibaba.android.arouter.launcher.ARouter;

public class SuccessInviteItemViewModel extends ItemViewModel<UserMineSuccessInviteViewModel> {

    public ObservableLong amount = new ObservableLong();
    public ObservableLong createTime = new ObservableLong();
    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableInt memberFlag = new ObservableInt();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();

    public ObservableField<String> amountText = new ObservableField<>();

    public BindingCommand detailsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens income details for this invitee. Both extras are taken from the observables
            // when the row is tapped, not from the bean.
            ARouter.getInstance().build("/user/Income/details")
                    .withString("userId", userId.get())
                    .withString("mobile", mobile.get())
                    .navigation();
        }
    });

    public SuccessInviteItemViewModel(@NonNull UserMineSuccessInviteViewModel viewModel, SuccessInviteListResponse.DatasBean bean) {
        super(viewModel);
        this.amount.set(bean.getAmount());
        this.createTime.set(bean.getCreateTime());
        this.headImage.set(bean.getHeadImage());
        this.memberFlag.set(bean.getMemberFlag());
        this.mobile.set(bean.getMobile());
        this.userId.set(bean.getUserId());

        // amountText is derived once here with a fixed "+"; changing amount afterwards does not
        // update it.
        this.amountText.set("+" + NumberUtils.formatPrice(bean.getAmount()));
    }
}
