/*
 * Backs the SKU sheet for one live-room goods entry: the view binds goods, price, titles, stock
 * and the selected SKU. quantity starts at 1, and the increase and decrease commands keep it
 * between 1 and stock. Buy and add-to-cart both read selectedSku and quantity. Buy calls
 * onOrderPre, which on success packs the pre-order response and request into a Bundle on
 * orderEvent, while add-to-cart calls addCarGoods. liveRecordId goes into both requests and
 * liveRecordStatus into the cart request and the order bundle, so both must be set before either
 * command runs.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomRepository2;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LoginSuccessEvent;
import unnamed.LiveRoomApiProxy2;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.LiveRoomApi3;
import unnamed.FragmentHolder;
import unnamed.RxBus;

/***
 * 直播间商品sku
 */
public class LiveGoodsSkuViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    public ObservableField<LiveRecordGoodsResponse> goods = new ObservableField<>();
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    public ObservableField<String> goodsTitle = new ObservableField<>();
    public ObservableField<String> goodsSubtitle = new ObservableField<>();
    public ObservableInt stock = new ObservableInt();
    /**
     * Starts at 1, the floor that decreaseCommand keeps; the 0 checks in buy and add-to-cart only
     * trigger if something else sets it to 0.
     */
    public ObservableInt quantity = new ObservableInt(1);
    // 直播流id
    public ObservableInt liveRecordId = new ObservableInt(0);
    // 直播状态
    public ObservableInt liveRecordStatus = new ObservableInt(0);
    LiveRecordGoodsResponse.SkuListBean sku;
    public SkuEvents events = new SkuEvents();
    /**
     * SKU whose id the buy and cart commands send; it must be set before either command runs.
     */
    public ObservableField<LiveRecordGoodsResponse.SkuListBean> selectedSku = new ObservableField<>();


    public ActionCommand buyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A quantity of 0 stops here with a please-select toast, before any request is made.
            if (quantity.get() == 0) {
                ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.common_select_please));
                return;
            }
            onOrderPre(selectedSku.get().getId(), quantity.get());
        }
    });

    public ActionCommand addToCartCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (quantity.get() == 0) {
                ToastUtils.showLong("请选择商品数量");
                return;
            }
            addCarGoods(selectedSku.get().getId(), quantity.get());
        }
    });

    public ActionCommand dismissCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            events.dismissEvent.setValue(true);
        }
    });

    public ActionCommand increaseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Stops at stock: with stock 3 and quantity 3 the tap does nothing, and with stock 0
            // no increase is possible.
            if (stock.get() <= quantity.get()) {
                return;
            }
            quantity.set(quantity.get() + 1);
        }
    });

    public ActionCommand decreaseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Keeps quantity at least 1, showing a toast instead of going lower.
            if (quantity.get() <= 1) {
                ToastUtils.showLong(AppContextHolder.getContext().getResources().getString(me.alvino.mvvmhabit.R.string.shop_order_select_reduce_type));
                return;
            }
            quantity.set(quantity.get() - 1);
        }
    });

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public LiveGoodsSkuViewModel(@NonNull Application application) {
        // The model is the shared live-room proxy, built over the LiveRoomApi3 service that
        // ApiClient creates.
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));

    }

    /**
     * 添加商品到购物车
     */
    @SuppressLint("CheckResult")
    public void addCarGoods(long selectId, int productCount) {
        // The request carries the SKU id and count plus the room id and status.
        AddCarRequest addCarBean = new AddCarRequest(selectId, productCount);
        addCarBean.setLiveRecordId(liveRecordId.get());
        addCarBean.setLiveRecordStatus(liveRecordStatus.get());
        model.addCarGodsBean(addCarBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveGoodsSkuViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // On success, a LoginSuccessEvent is posted on RxBus alongside the
                        // added-to-cart toast.
                        RxBus.getDefault().post(new LoginSuccessEvent());
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_goods_add_car_suc));

                    }

                    @Override
                    public void printError(Object errorResponse) {
                        dismissDialog();
                        ToastUtils.showShort(errorResponse.toString());
                    }
                });

    }

    /**
     * 购买商品
     */
    @SuppressLint("CheckResult")
    public void onOrderPre(long selectId, int productCount) {
        // Declared final because the observer below captures it and puts it in the result bundle.
        // Quantity and SKU id are sent as strings built by concatenation.
        final OrderSubmitRequest request = new OrderSubmitRequest();
        request.setQuantity("" + productCount);
        request.setGoodsSkuId("" + selectId);
        request.setLiveRecordId(liveRecordId.get());
        model.onOrderPre(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveGoodsSkuViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // A response of any other type dismisses the dialog but raises no event.
                        if (response != null && response instanceof OrderPreResponse) {
                            final OrderPreResponse submitResponse = (OrderPreResponse) response;
                            Bundle bundle = new Bundle();
                            // The keys submitResponse, submitRequest, liveRecordId and
                            // liveRecordStatus are the contract with whatever observes orderEvent.
                            bundle.putSerializable("submitResponse", submitResponse);
                            bundle.putSerializable("submitRequest", request);
                            bundle.putInt("liveRecordId", liveRecordId.get());
                            bundle.putInt("liveRecordStatus", liveRecordStatus.get());
                            events.orderEvent.setValue(bundle);
                        }
                    }

                    @Override
                    public void printError(Object errorResponse) {
                        dismissDialog();
                        ToastUtils.showShort(errorResponse.toString());
                    }
                });
    }

    /**
     * dismissEvent fires true from dismissCommand; orderEvent carries the pre-order bundle.
     */
    public class SkuEvents {
        public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Bundle> orderEvent = new SingleLiveEvent<>();
    }
}
