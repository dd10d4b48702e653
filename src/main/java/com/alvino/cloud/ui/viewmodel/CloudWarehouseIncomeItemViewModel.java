/*
 * Turns one account record into the text a list row shows: balance after the change, creation
 * time, a signed amount, a title picked by record type, and the remark. Everything is set once in
 * the constructor and nothing updates it later.
 */
package com.alvino.cloud.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.cloud.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.cloud.CloudWarehouseAccountRecordListResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;

/**
 * 云仓库 - 金额明细itemViewModel
 */

public class CloudWarehouseIncomeItemViewModel extends ItemViewModel<CloudWarehouseIncomeViewModel> {
    //金额
    public ObservableField<String> afterAmount = new ObservableField<>();
    //创建时间
    public ObservableField<String> createTime = new ObservableField<>();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //金额
    public ObservableField<String> amountText = new ObservableField<>();
    //收入或支出
    public ObservableInt type = new ObservableInt();
    //备注
    public ObservableField<String> remark = new ObservableField<>();


    /**
     * Each field is filled straight from the bean, so the row only shows what the record held when
     * it was built.
     */
    public CloudWarehouseIncomeItemViewModel(@NonNull CloudWarehouseIncomeViewModel viewModel, CloudWarehouseAccountRecordListResponse.DatasBean bean) {
        super(viewModel);

        //金额
        this.afterAmount.set(NumberUtils.formatPrice( bean.getAfterAmount()));
        //创建时间
        this.createTime.set(DateUtils.getMillon2( bean.getCreateTime()));
        //收入或支出
        this.type.set(bean.getType());

        // Only type 1 gets "+". Any other value, such as 0 or 2, gets "-", so type 1 with amount 5
        // reads "+" followed by the formatted 5.
        String charge = bean.getType() == 1 ? "+" : "-";
        this.amountText.set(charge + NumberUtils.formatPrice( bean.getAmount()));

        // Both branches use the same application context. Only the string resource depends on the
        // type: type 1 takes could_content_5 and every other type takes live_me_withdrawal.
        Context context;
        int titleResId;
        if (bean.getType() == 1) {
            context = AppContextHolder.getContext();
            titleResId = R.string.could_content_5;
        } else {
            context = AppContextHolder.getContext();
            titleResId = R.string.live_me_withdrawal;
        }
        this.title.set(context.getString(titleResId));

        //备注
        this.remark.set(bean.getRemark());



    }

}
