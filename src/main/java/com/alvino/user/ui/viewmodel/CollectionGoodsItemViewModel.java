/*
 * Drives one row of the collection list, showing a collected goods item with its formatted price
 * and a buy-selection icon. In edit mode a click toggles the item in the parent
 * UserCollectionViewModel's selection; outside edit mode it opens the goods detail route. RxBus
 * events switch edit mode and set the selection state of every row at once. The subscriptions are
 * handed to the parent, which owns their disposal, and skuCommand asks the parent to load SKU data
 * for this goods.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.user.collection.CollectionGoods;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.user.R;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.SelectStateEvent;
import unnamed.EditModeEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class CollectionGoodsItemViewModel extends ItemViewModel {

    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<CollectionGoods> goods = new ObservableField<>();
    public ObservableField<SpannableString> priceText = new ObservableField<>();

    public ObservableInt arrowIcon = new ObservableInt(R.mipmap.ic_car_down);
    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    public ObservableInt buyStatus = new ObservableInt(1);//1:不选中；2选中
    /**
     * True while the list is in edit mode; only an EditModeEvent changes it.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    public BindingCommand selectCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Any buyStatus other than 1 counts as selected. A tap at 2 removes the item and goes
            // back to 1, and a tap at 1 adds the item and moves to 2.
            if (selected.get()) {
                if (buyStatus.get() == 1) {
                    collectionViewModel.addSelectedCollectionBean(goods.get());
                    buyIcon.set(R.mipmap.car_icon_buy_yes);
                    buyStatus.set(2);
                } else {
                    collectionViewModel.deleteSelectedCollectionBean(goods.get());
                    buyIcon.set(R.mipmap.car_icon_buy_no);
                    buyStatus.set(1);
                }
            } else {
                // Outside edit mode a tap navigates to the detail page, keyed by this goods' id.
                ARouter.getInstance().build("/home/goodDetail")
                        .withLong("goodsId", goods.get().getGoodsId())
                        .navigation();
            }
        }
    });
    public BindingCommand skuCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            collectionViewModel.getSkuListData(goods.get());
        }
    });

    private UserCollectionViewModel collectionViewModel;

    public CollectionGoodsItemViewModel(@NonNull UserCollectionViewModel viewModel, CollectionGoods collectionGoods) {
        super(viewModel);
        collectionViewModel = viewModel;
        goods.set(collectionGoods);
        // The price text is derived from the stored goods' salesPrice, so collectionGoods must not
        // be null.
        SpannableString priceSpannable = NumberUtils.getSpannableString(NumberUtils.formatPrice(goods.get().getSalesPrice()));
        priceText.set(priceSpannable);

        Disposable selectStatusDis = RxBus.getDefault().toObservable(SelectStateEvent.class)
                .subscribe(new Consumer<SelectStateEvent>() {
                    @Override
                    public void accept(SelectStateEvent event) throws Exception {
                        // Applies the broadcast state to this row's icon and buyStatus only:
                        // status 2 shows the selected icon and any other status shows the
                        // unselected one.
                        buyIcon.set(event.getStatus() == 2 ? R.mipmap.car_icon_buy_yes : R.mipmap.car_icon_buy_no);
                        buyStatus.set(event.getStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        Disposable allSelectedDis = RxBus.getDefault().toObservable(EditModeEvent.class)
                .subscribe(new Consumer<EditModeEvent>() {
                    @Override
                    public void accept(EditModeEvent event) throws Exception {
                        // Edit mode is on only for status 2. Any other status turns it off, and
                        // selectCommand goes back to navigating.
                        selected.set(event.getStatus() == 2);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // The parent keeps both disposables so it can end these subscriptions; this row holds no
        // reference to them.
        viewModel.addSubscribeList(selectStatusDis);
        viewModel.addSubscribeList(allSelectedDis);
    }
}
