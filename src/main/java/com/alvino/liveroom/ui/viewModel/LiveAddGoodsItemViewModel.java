/*
 * Backs one row of a goods-picking list, tracking whether the row is selected and keeping the
 * parent view model's remaining quota and selected-id list in step with it. A tap runs
 * toggleCommand, which flips selectState between 2 and 1 and updates buyIcon. On selection it
 * takes one from the parent's maxGoodsCount and appends the goods id; on deselection it gives one
 * back and removes the id. State 3 makes the tap do nothing.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAddGoodsResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class LiveAddGoodsItemViewModel extends ItemViewModel<LiveAddGoodsViewModel> {

    public ObservableInt marginSize = new ObservableInt(DensityUtils.dp2px(10.0F));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    public ObservableInt sortIcon = new ObservableInt(R.mipmap.ic_live_sorting);
    /**
     * 2 is the unselected start value, 1 means selected, and 3 makes toggleCommand return without
     * changing anything.
     */
    public ObservableInt selectState = new ObservableInt(2);
    public ObservableInt defaultIcon = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<LiveAddGoodsResponse.IPageBean.RecordsBean> goods = new ObservableField<>();

    //商品 item的点击事件
    public ActionCommand toggleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            if (selectState.get() == 3) {
                return;
            }

            // The state is flipped before the quota is checked, so a refused selection has to set
            // it back to 2 by hand. Example: maxGoodsCount is 0 and the state flips from 2 to 1;
            // the check then fails, the state returns to 2 and a toast shows, with quota and ids
            // untouched.
            selectState.set(selectState.get() == 2 ? 1 : 2);
            if (selectState.get() == 1) {
                if (viewModel.maxGoodsCount.get() <= 0) {
                    selectState.set(2);
                    ToastUtils.showLong("商品数目超出限制");
                    return;
                }

                buyIcon.set(R.mipmap.car_icon_buy_yes);
                //选中，将最大数量-1、将商品id放到集合中
                viewModel.maxGoodsCount.set(viewModel.maxGoodsCount.get() - 1);
                viewModel.selectedGoodsIds.add(goods.get().getGoodsId());
            } else {
                buyIcon.set(R.mipmap.car_icon_buy_no);
                //取消选中，将最大数量+1、将商品id移除
                viewModel.maxGoodsCount.set(viewModel.maxGoodsCount.get() + 1);
                LogUtils.i("查看商品树木=====1111111=====" + viewModel.maxGoodsCount.get());
                // Walks the parent's shared id list by index and removes any entry that matches
                // this row's goods id.
                for (int i = 0; i < viewModel.selectedGoodsIds.size(); i++) {
                    if (viewModel.selectedGoodsIds.get(i) == goods.get().getGoodsId()) {
                        viewModel.selectedGoodsIds.remove(i);
                    }
                }
            }
        }
    });

    /**
     * The bean goes into the goods field, which toggleCommand reads for the id; the parent
     * supplies the shared quota and id list.
     */
    public LiveAddGoodsItemViewModel(LiveAddGoodsViewModel model, LiveAddGoodsResponse.IPageBean.RecordsBean bean) {
        super(model);
        goods.set(bean);
    }
}
