/*
 * Backs one row of a live-room goods list. A tap either puts the goods on screen or opens a SKU
 * fragment or detail page, depending on selected. upScreenClick is gated by the parent's
 * showCountDown flag. When allowed, it marks the row with state 0, asks the parent to show the
 * goods, and posts a GoodsScreenEvent of type 0 and a LiveRecordGoodsHolder over RxBus. It then
 * resets the shared countDownSeconds to 60 and starts the parent's timer. Each row subscribes to
 * GoodsScreenEvent in its constructor and registers that subscription with the parent through
 * addItemSubscribe.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.BindingCommand;
import unnamed.FragmentEvent;
import unnamed.GoodsScreenEvent;
import unnamed.LiveRecordGoodsHolder;
import unnamed.RxBus;

public class LiveGoodsItemViewModel extends ItemViewModel<LiveGoodsListViewModel> {

    public ObservableInt marginSize = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableInt defaultIcon = new ObservableInt(R.mipmap.ic_default_goods_one);


    public ObservableField<LiveRecordGoodsResponse> beanField = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableInt position = new ObservableInt(0);
    public ObservableBoolean showAddButton = new ObservableBoolean(true);

    /**
     * 0 marks the row that ran upScreenClick, until the next type 0 screen event resets it;
     * otherwise it is -1.
     */
    private int state = -1;

    public LiveGoodsItemViewModel(LiveGoodsListViewModel model, LiveRecordGoodsResponse goods, boolean selected, int position) {
        super(model);
        this.position.set(position);
        this.beanField.set(goods);
        this.selected.set(selected);
        // Status 1 hides the add button; any other status shows it.
        if (beanField.get().getStatus() == 1) {
            showAddButton.set(false);
        } else {
            showAddButton.set(true);
        }

        Disposable subscription = RxBus.getDefault().toObservable(GoodsScreenEvent.class).subscribe(new Consumer<GoodsScreenEvent>() {
            @Override
            public void accept(GoodsScreenEvent o) throws Exception {
                // upScreenClick sets state to 0 before posting, so the posting row leaves its add
                // button as it was while every other row turns its button back on. Each row then
                // clears state to -1.
                if (o.getType() == 0) {
                    if (state != 0) {
                        showAddButton.set(true);
                    }

                    state = -1;
                } else {
                    // Any other event type turns showCountDown back on, which lets upScreenClick
                    // run again.
                    viewModel.showCountDown.set(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable o) throws Exception {
                o.printStackTrace();
            }
        });
        viewModel.addItemSubscribe(subscription);
    }

    /**
     * Selected rows go on screen directly; unselected rows post a FragmentEvent carrying the SKU
     * fragment built by the parent for this goods.
     */
    public BindingCommand clickCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (selected.get()) {
                upScreenClick();

            } else {
                RxBus.getDefault().post(new FragmentEvent(viewModel.showLiveGoodsSkuFragment(beanField.get())));
            }

        }
    });

    /**
     * The detail page opens only for rows that are not selected.
     */
    public BindingCommand detailCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (!selected.get()) {
                viewModel.startDetailsGoodsAct(beanField.get());
            }
        }
    });
    /**
     * 上屏事件 ，进行接口调用
     */
    public void upScreenClick() {

        // A false showCountDown refuses the tap with a toast and changes nothing.
        if (!viewModel.showCountDown.get()) {
            ToastUtils.showLong("操作过于频繁，请3s后再试");
            return;

        }
        if (viewModel.showCountDown.get()) {
            state = 0;
            viewModel.getShowGoods((int) beanField.get().getGoodsId());


            RxBus.getDefault().post(new GoodsScreenEvent(0));
            RxBus.getDefault().post(new LiveRecordGoodsHolder(beanField.get()));



            // countDownSeconds is static on LiveGoodsListViewModel, so setting it to 60 restarts
            // one countdown shared by all rows before this row is handed to startCountDownTimer.
            LiveGoodsListViewModel.countDownSeconds = 60L;
            viewModel.startCountDownTimer(this);
        }

    }
}
