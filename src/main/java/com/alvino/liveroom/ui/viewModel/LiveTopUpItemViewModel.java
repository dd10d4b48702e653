/*
 * Turns one recharge option into display values for a top-up list: coin amount, formatted price,
 * product id, bonus coins and a points label. An activity label is chosen from the first-recharge
 * and activity amounts. payCommand passes the summed points and the raw option to the parent's
 * startFrag.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class LiveTopUpItemViewModel extends ItemViewModel<LiveTopUpViewModel> {


    public ObservableInt goldCoinsInt = new ObservableInt(0);
    public ObservableField<String> rmbInt = new ObservableField<>();
    public ObservableInt productId = new ObservableInt(0);

    public ObservableInt integral = new ObservableInt(0);
    //普通积分
    public ObservableInt commonIntegral = new ObservableInt(0);
    public ObservableField<String> integralContent = new ObservableField<>();
    public ObservableInt addGoldCoins = new ObservableInt();

    public ObservableField<String> actStringContent = new ObservableField<>();

    public ObservableField<YunCoinConfigResponse.ListBean> item = new ObservableField<>();


    public ObservableInt firstRechargeAmount = new ObservableInt();
    public ObservableInt activityAmount = new ObservableInt();
    public ObservableInt bonusAmount = new ObservableInt();
    public ObservableBoolean isShow = new ObservableBoolean();

    public ActionCommand payCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Passes the total points. Example: integral 20 and commonIntegral 10 passes 30.
            viewModel.startFrag(integral.get() + commonIntegral.get(),
                    item.get());
        }
    });


    public LiveTopUpItemViewModel(@NonNull LiveTopUpViewModel model, YunCoinConfigResponse.ListBean item) {
        super(model);
        this.goldCoinsInt.set(item.getAmount());
        this.rmbInt.set(NumberUtils.formatPrice(item.getPrice()));
        this.productId.set(item.getId());
        this.item.set(item);
        this.integral.set(item.getIntegral());
        this.commonIntegral.set(item.getCommonIntegral());
        // Example: integral 20 with commonIntegral 0 gives "送20积分"; with commonIntegral 10 it
        // gives "送10+20积分".
        if (commonIntegral.get() == 0) {
            this.integralContent.set("送" + this.integral.get() + "积分");
        } else {
            this.integralContent.set("送" + commonIntegral.get() + "+" + integral.get() + "积分");
        }
        firstRechargeAmount.set(item.getFirstRechargeAmount());
        activityAmount.set(item.getActivityAmount());
        bonusAmount.set(item.getBonus());

        // The extra coins shown equal the option's bonus value.
        this.addGoldCoins.set(bonusAmount.get());
        LogUtils.i("查看addGoldCoins==========="+this.addGoldCoins.get());
        // When both amounts are 0, "活动" shows only if integral is nonzero; otherwise isShow stays
        // false. When activityAmount is at most firstRechargeAmount, "首充" shows; otherwise "活动"
        // shows. Example: first-recharge 5 and activity 0 gives "首充"; first-recharge 0 and
        // activity 5 gives "活动".
        if (activityAmount.get() == 0 && firstRechargeAmount.get() == 0) {
            if (integral.get() != 0) {
                this.actStringContent.set("活动");
                isShow.set(true);
            }
        } else if ((activityAmount.get() <= firstRechargeAmount.get())) {
            this.actStringContent.set("首充");
            isShow.set(true);
        } else {
            this.actStringContent.set("活动");
            isShow.set(true);
        }


    }

}
