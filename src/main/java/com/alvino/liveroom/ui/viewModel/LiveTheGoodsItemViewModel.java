/*
 * Backs one goods row with per-row selection and select-all support. select, reached from
 * clickCommand, flips selectState between 2 and 1, updates the row icon, and adjusts the parent's
 * goodsCount and selectedGoodsIds. It then compares the selected count with allGoodsIds to set the
 * parent's buyIcon and buyState. selectAll copies the parent's buyState into the row. It runs on
 * every row when a GoodsStateEvent of type 2 arrives on the RxBus subscription each row registers
 * through addSubscribeList.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveGoodsListResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.GoodsStateEvent;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class LiveTheGoodsItemViewModel extends ItemViewModel<LiveTheGoodsListViewModel> {

    public ObservableInt marginSize = new ObservableInt(DensityUtils.dp2px(10.0F));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    public ObservableInt sortIcon = new ObservableInt(R.mipmap.ic_live_sorting);
    /**
     * 1 means selected and 2 unselected; 3 makes select return without changes. selectAll may
     * overwrite it with the parent's buyState.
     */
    public ObservableInt selectState = new ObservableInt(2);
    public ObservableInt defaultIcon = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<LiveGoodsListResponse> goods = new ObservableField<>();

    public ObservableBoolean checked = new ObservableBoolean();

    public LiveTheGoodsItemViewModel(LiveTheGoodsListViewModel model, LiveGoodsListResponse bean) {
        super(model);
        goods.set(bean);


        // Every row listens for GoodsStateEvent. A nonzero status sets checked. Type 2 also
        // applies the parent's buyState through selectAll.
        model.addSubscribeList(RxBus.getDefault().toObservable(GoodsStateEvent.class).subscribe(new Consumer<GoodsStateEvent>() {
            @Override
            public void accept(GoodsStateEvent o) throws Exception {
                checked.set(o.getStatus() != 0);

                if(o.type == 2){
                    selectAll();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable o) throws Exception {
                o.printStackTrace();

            }
        }));

    }

    //商品 item的点击事件
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Log.i("点击被选择====", "call: ");
            LiveTheGoodsItemViewModel.this.select();
        }
    });


    /**
     * 已点击
     */
    public void select() {
        if (selectState.get() == 3) {
            return;
        }

        // The flip comes first, so the branch below acts on the new state.
        selectState.set(selectState.get() == 2 ? 1 : 2);
        if (selectState.get() == 1) {

            buyIcon.set(R.mipmap.car_icon_buy_yes);
            //选中，将最大数量-1、将商品id放到集合中
            viewModel.goodsCount.set(viewModel.goodsCount.get() - 1);
            viewModel.selectedGoodsIds.add(goods.get().getGoodsId());
        } else {
            buyIcon.set(R.mipmap.car_icon_buy_no);
            //取消选中，将最大数量+1、将商品id移除

            viewModel.goodsCount.set(viewModel.goodsCount.get() + 1);
            // Walks the parent's shared id list by index and removes entries matching this row's
            // goods id.
            for (int i = 0; i < viewModel.selectedGoodsIds.size(); i++) {
                if (viewModel.selectedGoodsIds.get(i) == goods.get().getGoodsId()) {
                    viewModel.selectedGoodsIds.remove(i);
                }
            }
        }

        // Example: allGoodsIds holds 3 ids and this tap selects the third, so the sizes match and
        // the parent gets the selected icon with buyState 2. Deselecting one then leaves 2 of 3
        // and buyState 1.
        if (viewModel.selectedGoodsIds.size() == viewModel.allGoodsIds.size()) {
            viewModel.buyIcon.set(R.mipmap.car_icon_buy_yes);
            viewModel.buyState.set(2);
        } else {
            viewModel.buyIcon.set(R.mipmap.car_icon_buy_no);
            viewModel.buyState.set(1);
        }
    }

    /**
     * 全选
     */
    public void selectAll() {
        // The row takes the parent's buyState as is, without touching goodsCount or
        // selectedGoodsIds.
        this.selectState.set(viewModel.buyState.get());

        if (selectState.get() == 1) {
            // With the quota at exactly 0, selectState stays 1 but the icon is not updated and a
            // toast shows.
            if (viewModel.goodsCount.get() == 0) {
                ToastUtils.showLong("商品数目超出限制");
                return;
            }
            buyIcon.set(R.mipmap.car_icon_buy_yes);
        } else {
            buyIcon.set(R.mipmap.car_icon_buy_no);
        }

    }
}
