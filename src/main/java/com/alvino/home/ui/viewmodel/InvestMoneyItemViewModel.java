/*
 * Backs one coin recharge option in a list where only one option can be selected at a time. Each
 * item subscribes to GoldCoinHolder events on the RxBus, and a click posts the item's position.
 * Every item receives that event: the matching one toggles and writes the selected coin, the total
 * integral and the agreement flag to the parent, and every other item deselects. The constructor
 * also derives the gift text, the larger bonus amount and a tag label from the config bean.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.utils.NumberUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.GoldCoinHolder;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class InvestMoneyItemViewModel extends ItemViewModel<HomeInvestMoneyViewModel> {
    public ObservableInt amount = new ObservableInt(0);
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableInt coinId = new ObservableInt(0);
    public ObservableInt integral = new ObservableInt(0);
    public ObservableInt commonIntegral = new ObservableInt(0);
    public ObservableField<String> giftText = new ObservableField<>();
    public ObservableInt maxAmount = new ObservableInt();
    public ObservableField<String> tagText = new ObservableField<>();
    public ObservableField<YunCoinConfigResponse.ListBean> item = new ObservableField<>();
    public ObservableInt firstRechargeAmount = new ObservableInt();
    public ObservableInt activityAmount = new ObservableInt();
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Set from the constructor; it is both what a click posts and what incoming events are
     * compared with.
     */
    private int position = -1;

    public InvestMoneyItemViewModel(@NonNull HomeInvestMoneyViewModel viewModel, YunCoinConfigResponse.ListBean listData, int i) {
        super(viewModel);

        position = i;

        amount.set(listData.getAmount());
        priceText.set(NumberUtils.formatPrice(listData.getPrice()));
        coinId.set(listData.getId());
        item.set(listData);
        integral.set(listData.getIntegral());
        commonIntegral.set(listData.getCommonIntegral());

        // With commonIntegral 0 only integral appears, e.g. 送50积分; otherwise both appear, so
        // commonIntegral 20 and integral 50 give 送20+50积分.
        if (commonIntegral.get() ==0){
            giftText.set("送"+integral.get()+"积分");
        }else {
            giftText.set("送"+commonIntegral.get()+"+"+integral.get()+"积分");
        }

        firstRechargeAmount.set(listData.getFirstRechargeAmount());
        activityAmount.set(listData.getActivityAmount());
        // Larger of the two bonuses; when they are equal, activityAmount is taken, which is the
        // same number.
        maxAmount.set(firstRechargeAmount.get() > activityAmount.get() ? firstRechargeAmount.get():activityAmount.get());
        // With both bonuses zero, a tag appears only when integral is non-zero, otherwise tagText
        // stays null. With bonuses, a tie or a larger first-recharge amount picks 首充, e.g. 10 and
        // 10 gives 首充, while activity 20 and first recharge 10 gives 活动.
        if (activityAmount.get() == 0 && firstRechargeAmount.get() == 0) {
            if (integral.get() != 0){
                tagText.set("活动");
            }
        } else {
            tagText.set(activityAmount.get() <= firstRechargeAmount.get() ? "首充" : "活动");
        }

        //点击事件
        subscription = RxBus.getDefault().toObservable(GoldCoinHolder.class)
                .subscribe(new Consumer<GoldCoinHolder>() {
                    @Override
                    public void accept(GoldCoinHolder goldCoinHolder) throws Exception {
                        if (position == goldCoinHolder.getGoldCoins()) {
                            // Clicking an already selected item toggles it off, which clears the
                            // parent's coin and sets its integral to 0.
                            selected.set(!selected.get());
                            //判断当前是否被选中，如果选中就将该数据返回给父类定义的 ObservableField中，供界面刷新时使用
                            if (selected.get()) {
                                viewModel.selectedCoin.set(item.get());
                                // The parent's integral is the sum of both values, e.g. 50 + 20 =
                                // 70.
                                viewModel.integral.set(integral.get() + commonIntegral.get());
                            } else {
                                viewModel.selectedCoin.set(null);
                                viewModel.integral.set(0);
                            }

                            viewModel.agreeChecked.set(selected.get());
                        } else {
                            selected.set(false);
                        }
                    }
                });
        //将订阅交给 VM 管理
        viewModel.addSub(subscription);
    }
    /**
     * Though declared after the constructor, this field is assigned inside it before addSub reads
     * it.
     */
    private Disposable subscription;
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new GoldCoinHolder(position));
        }
    });

}
