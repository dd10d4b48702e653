/*
 * Holds one backpack gift cell: its gift entry, a price label and flags for selection, the combo
 * badge and the free badge. A tap cancels any countdown on the shared CountdownTimerManager
 * instance. It then asks the parent LiveGiftBackpackPanelViewModel to select this gift and
 * unselect every other cell, and starts a new countdown. When that countdown finishes, this cell's
 * selection flips back. Each tap repeats this cancel, select and start order.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.reward.LiveGiftBackpack;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.CountDownCallback;
import unnamed.CountdownTimerManager;

public class LiveGiftBackpackItemViewModel extends ItemViewModel {
    private LiveGiftBackpackViewModel viewModel;
    /**
     * Receives updateViewModelStatus on every tap, so it must be set before the cell can be
     * clicked.
     */
    private LiveGiftBackpackPanelViewModel parentPanel;
    public ObservableInt iconRes = new ObservableInt(R.mipmap.ic_default_oval);
    /**
     * Starts as the gold label with "0", but the constructor always replaces it with the free
     * label.
     */
    public ObservableField<String> priceText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_gift_gold, "0"));

    public ObservableField<LiveGiftBackpack> backpackItem = new ObservableField<>();
    //    选中状态
    public ObservableBoolean itemSelected = new ObservableBoolean(false);
    /*连续赠送标识*/
    public ObservableBoolean comboEnabled = new ObservableBoolean(false);
    public ObservableBoolean freeEnabled = new ObservableBoolean(false);






    /*点击事件*/
    public BindingCommand clickCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            LogUtils.i("测试点击是否灵敏");

            // Cancelled before the panel update so that a countdown from an earlier tap does not
            // finish in the middle of the new selection.
            cancelCountDown();
            /*刷新列表，让被点击对象不能被点击*/
            parentPanel.updateViewModelStatus(backpackItem.get());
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
        // Selecting hides both badges. Unselecting restores combo from comboFlag and free from
        // activityFlag, as the constructor set them.
        if (selected) {
            freeEnabled.set(false);
            comboEnabled.set(false);
            itemSelected.set(true);
        } else {
            freeEnabled.set(backpackItem.get().getActivityFlag() == 1);
            comboEnabled.set(backpackItem.get().isComboFlag() == 1);
            itemSelected.set(false);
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
                // Flips the selection rather than clearing it. A cell still selected when the
                // countdown ends (the usual case) is unselected and its badges return; for example
                // comboFlag 1 shows combo again. A cell that another tap has already unselected
                // would become selected.
                setItemStatus(!itemSelected.get());
            }
        });
        //倒计时启动
        CountdownTimerManager.getInstance().startTimer();
    }

    /**
     * The price label is set to the free text for every backpack gift, whatever the entry holds.
     */
    public LiveGiftBackpackItemViewModel(LiveGiftBackpackViewModel viewModel, LiveGiftBackpack liveGiftBean, LiveGiftBackpackPanelViewModel parent) {
        super(viewModel);
        this.viewModel = viewModel;
        this.parentPanel = parent;
        backpackItem.set(liveGiftBean);
        priceText.set(AppContextHolder.getContext().getString(R.string.live_gift_free));
        // activityFlag 1 shows the free badge and comboFlag 1 shows combo, except while the
        // cell is selected.
        freeEnabled.set(liveGiftBean.getActivityFlag() == 1);
        comboEnabled.set(liveGiftBean.isComboFlag() == 1);
    }

}
