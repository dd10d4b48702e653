/*
 * Builds the display values for one account-record row from a
 * CloudWarehouseAccountRecordListResponse.DatasBean, all inside the constructor, and exposes them
 * as observable fields for the bound layout. One check, whether the record's type equals 1, picks
 * both the amount sign and the label text.
 */
package com.alvino.cloud.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.PriceUtils;
import com.alvino.mvvm.utils.TimeUtils;

public class IncomeItemViewModel extends ItemViewModel<CloudWarehouseIncomeViewModel> {

    /**
     * 标签
     */
    public ObservableField<String> typeLabel = new ObservableField<>();

    /**
     * 时间
     */
    public ObservableField<String> timeText = new ObservableField<>();

    /**
     * 金额
     */
    public ObservableField<String> amountText = new ObservableField<>();

    /**
     * 余额
     */
    public ObservableField<String> balanceText = new ObservableField<>();

    /**
     * 类型
     */
    public ObservableInt type = new ObservableInt();

    /**
     * 备注
     */
    public ObservableField<String> remark = new ObservableField<>();

    /**
     * Each field is set exactly once here and nothing updates it later, so a changed record needs
     * a new item instance.
     */
    public IncomeItemViewModel(@NonNull CloudWarehouseIncomeViewModel viewModel, CloudWarehouseAccountRecordListResponse.DatasBean dataBean) {
        super(viewModel);

        balanceText.set(PriceUtils.formatPrice(dataBean.getAfterAmount()));
        timeText.set(TimeUtils.getMillon2(dataBean.getCreateTime()));

        // The raw type is kept as well, so the layout can bind on the number itself and not only
        // on the derived strings.
        type.set(dataBean.getType());
        String symbol = "";
        // Only type 1 gets "+"; any other value, including 0, gets "-". For example, if
        // formatPrice returns "5.00" for a type 2 record, amountText becomes "-5.00".
        if (dataBean.getType() == 1) {
            symbol = "+";
        } else {
            symbol = "-";
        }
        amountText.set(symbol + PriceUtils.formatPrice(dataBean.getAmount()));

        // The string lookup needs a Context, and the constructor receives none, so it comes from
        // ContextHolder.
        Context context = ContextHolder.getContext();
        // This repeats the type == 1 test used for the sign, so the label and the sign always
        // match.
        typeLabel.set(dataBean.getType() == 1 ? context.getString(R.string.could_content_5) : context.getString(R.string.live_me_withdrawal));

        remark.set(dataBean.getRemark());

    }


}
