/*
 * Backs one cart row: it holds the goods bean and bound fields for quantity, spec, price and the
 * select icon, and passes every change on to the parent FragmentCarViewModel. The constructor
 * copies the bean into the fields and subscribes to RxBus GoodsSkuKey events through the parent's
 * addSubscribeList. Each command changes the bean's quantity first, copies it into quantity, then
 * asks the parent to update its selected list and recount with statisticsSelect. Selection goes
 * through selectedController and selectedShow, which keep buyIcon, selectedState and the parent's
 * selected list in step.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.shopping.R;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.GoodsSkuKey;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class CarGoodsItemViewModel extends BaseItemViewModel<FragmentCarViewModel> {
    public ObservableField<CarGoodsBean> goodsInfo = new ObservableField<>();
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableInt downIcon = new ObservableInt(R.mipmap.ic_car_down);
    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    /**
     * Selection flag read by the commands: 1 means not selected and 2 means selected, as written
     * by selectedShow. It starts at 1 while checked starts true.
     */
    public ObservableInt selectedState = new ObservableInt(1);
    public ObservableBoolean checked = new ObservableBoolean(true);
    public ObservableInt quantity = new ObservableInt(0);
    public ObservableField<String> specText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<SpannableString> priceSpan = new ObservableField<>();
    public ObservableField<Long> skuId = new ObservableField<>();

    public FragmentCarViewModel carViewModel;

    public CarGoodsItemViewModel(@NonNull FragmentCarViewModel viewModel, CarGoodsBean item) {
        super(viewModel);
        this.carViewModel = viewModel;
        goodsInfo.set(item);
        quantity.set(item.getQuantity());
        specText.set(item.getSpecValues());
        priceText.set(item.getSalesPrice());
        checked.set(true);
        SpannableString spannableString = NumberUtils.getSpannableString(NumberUtils.formatPrice(item.getSalesPrice()));
        priceSpan.set(spannableString);
        // Every row gets each GoodsSkuKey event. The handler runs on the main thread and acts only
        // when both the goods id and the SKU id match this row's bean.
        viewModel.addSubscribeList(RxBus.getDefault().toObservable(GoodsSkuKey.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodsSkuKey>() {
                    @Override
                    public void accept(GoodsSkuKey goodsSkuKey) throws Exception {
                        if (goodsSkuKey.getGoodId() != goodsInfo.get().getGoodsId() || goodsSkuKey.getGoodsSkuId() != goodsInfo.get().getGoodsSkuId())
                            return;
                        // A matching event lowers the bean's quantity by one and copies it into
                        // quantity. This path does not touch the parent's selected list or its
                        // totals.
                        goodsInfo.get().setQuantity(goodsInfo.get().getQuantity() - 1);
                        quantity.set(goodsInfo.get().getQuantity());
                    }
                }));
    }

    public ActionCommand skuCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            viewModel.showSkuDialog(goodsInfo.get(), goodsInfo.get().getGoodsId());
        }
    });

    public ActionCommand decreaseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Quantity has a floor of 1. At 1, or with no bean, a toast is shown and nothing
            // changes; from 3, one tap leaves 2.
            if (goodsInfo.get() == null || goodsInfo.get().getQuantity() == 1) {
                ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(R.string.shop_order_select_reduce_type));
                return;
            }
            goodsInfo.get().setQuantity(goodsInfo.get().getQuantity() - 1);
            quantity.set(goodsInfo.get().getQuantity());
            // The parent's selected entry is updated before statisticsSelect so that the totals
            // use the new quantity.
            viewModel.updateSelectedCarBean(goodsInfo.get());
            viewModel.statisticsSelect();
        }
    });

    public ActionCommand selectCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // In edit mode 1 only goods with status 1 can be toggled, and others get a toast.
            // Passing selectedState == 1 flips the state: state 1 becomes a select call and ends
            // at 2, and state 2 becomes a deselect call and ends at 1.
            if (carViewModel.editMode.get() == 1) {
                if (goodsInfo.get().getStatus() == 1) {
                    selectedController(selectedState.get() == 1, false);
                } else {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_order_failure_goods_error));
                }
            } else {
                selectedController(selectedState.get() == 1, false);
            }
        }
    });

    public ActionCommand detailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsInfo.get().getGoodsId()).navigation();
        }
    });

    /**
     * With showTip true and edit mode 1, goods whose status is not 1 are skipped with no message.
     * In every other case selectedShow runs with isSelect.
     */
    public void selectedController(boolean isSelect, boolean showTip) {
        if (showTip) {
            if (carViewModel.editMode.get() == 1) {
                if (goodsInfo.get().getStatus() == 1) {
                    selectedShow(isSelect);
                }
            } else {
                selectedShow(isSelect);
            }
        } else {
            selectedShow(isSelect);
        }
    }

    private void selectedShow(boolean isShow) {
        if (isShow) {
            buyIcon.set(R.mipmap.car_icon_buy_yes);
            viewModel.addSelectedCarBean(goodsInfo.get());
        } else {
            buyIcon.set(R.mipmap.car_icon_buy_no);
            viewModel.deleteSelectedCarBean(goodsInfo.get());
        }
        selectedState.set(isShow ? 2 : 1);
        viewModel.statisticsSelect();
    }

    public ActionCommand increaseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (goodsInfo.get() == null) return;
            // onGetSkuData is called with null and the goods id before the quantity rises by one.
            // No upper limit is checked here.
            viewModel.onGetSkuData(null, goodsInfo.get().getGoodsId());
            goodsInfo.get().setQuantity(goodsInfo.get().getQuantity() + 1);
            quantity.set(goodsInfo.get().getQuantity());
            viewModel.updateSelectedCarBean(goodsInfo.get());
            viewModel.statisticsSelect();
        }
    });
}
