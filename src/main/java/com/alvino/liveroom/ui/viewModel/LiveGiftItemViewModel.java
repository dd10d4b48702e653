/*
 * Holds one purchasable gift cell of the gift panel: the gift bean, a price label and flags for
 * selection, combo and discount badges. The constructor derives the label and the discount badge
 * from the bean's activity amount. A tap runs a cancel, select and countdown sequence, with the
 * selection going through LiveGiftPanelViewModel.updateViewModelStatus. When the countdown
 * finishes, setItemStatus flips the selection and recomputes the badges from the bean.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.CountDownCallback;
import unnamed.CountdownTimerManager;

public class LiveGiftItemViewModel extends ItemViewModel {
    private LiveGiftViewModel viewModel;
    private LiveGiftPanelViewModel parentPanel;
    public ObservableInt iconRes = new ObservableInt(R.mipmap.ic_default_oval);
    public ObservableField<String> priceText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_gift_gold, "0"));

    public ObservableField<LiveGiftBean> giftItem = new ObservableField<>();
    //    选中状态
    public ObservableBoolean selectedFlag = new ObservableBoolean(false);
    /*连续赠送标识*/
    public ObservableBoolean comboEnabled = new ObservableBoolean(false);
    /*优惠标识*/
    public ObservableBoolean activityEnabled = new ObservableBoolean(false);

    /**
     * clickCommand is a field initializer even though it is declared below, so it is built before
     * this constructor body runs.
     */
    public LiveGiftItemViewModel(LiveGiftViewModel viewModel, LiveGiftBean liveGiftBean, LiveGiftPanelViewModel parent) {
        super(viewModel);
        this.viewModel = viewModel;
        this.parentPanel = parent;
        giftItem.set(liveGiftBean);
        // An activity amount that is empty or exactly "0" counts as no discount. For example,
        // activity "" with coin "20" shows 20, while activity "15" with coin "20" shows 15.
        if (StringUtils.isEmpty(liveGiftBean.getActivityAmount()) || "0".equals(liveGiftBean.getActivityAmount())) {
            priceText.set(AppContextHolder.getContext().getString(R.string.live_gift_gold, liveGiftBean.getCoinAmount()));
        } else {
            priceText.set(AppContextHolder.getContext().getString(R.string.live_gift_gold, liveGiftBean.getActivityAmount()));
        }
        // Uses the same test as the price choice, so the discount badge shows exactly when the
        // label uses the activity amount.
        activityEnabled.set(!StringUtils.isEmpty(liveGiftBean.getActivityAmount()) && !"0".equals(liveGiftBean.getActivityAmount()));
        comboEnabled.set(liveGiftBean.isCombo());
    }

    /*点击事件*/
    public BindingCommand clickCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            LogUtils.i("测试点击是否灵敏");

            /*首先清空一次倒计时*/
            cancelCountDown();



            /*刷新列表，让被点击对象不能被点击*/
            parentPanel.updateViewModelStatus(giftItem.get());




            /*显示倒计时，自动发送*/
            startCountDown();
        }
    });

    /*取消倒计时*/
    public void cancelCountDown() {
        CountdownTimerManager.getInstance().cancelTimer();
    }

    /*记录当前值，如果状态没点击是正常格式，点击后是正常格式*/
    public void setItemStatus(boolean selected) {
        if (selected) {
            activityEnabled.set(false);
            comboEnabled.set(false);
            selectedFlag.set(true);
        } else {
            // Recomputed from the bean instead of being remembered, so unselecting restores the
            // same badges the constructor chose.
            activityEnabled.set(!StringUtils.isEmpty(giftItem.get().getActivityAmount()) && !"0".equals(giftItem.get().getActivityAmount()));
            comboEnabled.set(giftItem.get().isCombo());
            selectedFlag.set(false);
        }
    }

    public void startCountDown() {
            //此处进行倒计时，以便解决连续点击问题
            CountdownTimerManager.getInstance().setEndTimeAndStartTime(3000L, 1000, new CountDownCallback() {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Flips the selection: a cell still selected when the countdown ends becomes
                    // unselected and gets its badges back.
                    setItemStatus(!selectedFlag.get());
                }
            });
            //倒计时启动
            CountdownTimerManager.getInstance().startTimer();
    }
}
