/*
 * Maps one income detail record to row text. Ids and time are copied, the profit gets a "+"
 * prefix, and the recommend method and business type become labels.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.profit.IncomeDetailsResponse;
import com.alvino.mvvm.utils.NumberUtils;

public class IncomeDetailsItemViewModel extends ItemViewModel<IncomeDetailsViewModel> {

    public ObservableLong beneficiaryUserId = new ObservableLong();
    public ObservableLong contributorUserId = new ObservableLong();
    public ObservableLong createTime = new ObservableLong();
    public ObservableField<String> profitText = new ObservableField<>();
    public ObservableField<String> businessTypeText = new ObservableField<>();
    public ObservableInt recommendMethod = new ObservableInt();
    public ObservableField<String> recommendText = new ObservableField<>();

    public IncomeDetailsItemViewModel(@NonNull IncomeDetailsViewModel viewModel, IncomeDetailsResponse.DatasBean bean) {
        super(viewModel);
        this.beneficiaryUserId.set(bean.getBeneficiaryUserId());
        this.contributorUserId.set(bean.getContributorUserId());
        this.createTime.set(bean.getCreateTime());

        this.profitText.set("+" + NumberUtils.formatPrice(bean.getProfitAmount()));
        // recommendMethod 1 gives the direct label; every other value, 0 included, gives the
        // indirect one.
        this.recommendText.set(bean.getRecommendMethod() == 1 ? "直推" : "间推");

        // Types 1 to 4 map to labels; any other value leaves businessTypeText null.
        switch (bean.getBusinessType()) {
            case 1:
                businessTypeText.set("红包奖励");
                break;
            case 2:
                businessTypeText.set("成为会员");
                break;
            case 3:
                businessTypeText.set("购物");
                break;
            case 4:
                businessTypeText.set("充值");
                break;
        }
    }
}
