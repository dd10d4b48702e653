/*
 * Lists the coupons offered for a category and lets the user claim one. getCouponListById fetches
 * the coupons into the coupons list, and initDataView rebuilds items from it with one
 * GoodsCouponItemViewModel per coupon, each holding this view model as its parent. The rows are
 * bound through itemBinding. getCouponTarget claims a single coupon, reports success through the
 * caller's callback, and posts a CouponRefreshEvent on the RxBus default bus.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GoodsCoupon;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.CachedShoppingApi;
import unnamed.CouponRefreshEvent;
import unnamed.FragmentHolder;
import unnamed.GoodsApi;
import org.jetbrains.annotations.NotNull;
import unnamed.RxBus;
import unnamed.ShoppingRepositoryImpl;
import unnamed.SuccessCallback;
import io.reactivex.functions.Consumer;

public class GoodsCouponViewModel extends BaseViewModel<CachedShoppingApi> {

    // item间距
    public ObservableInt spacing = new ObservableInt(DensityUtils.dp2px(10F));
    // 背景颜色
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    // 展示数据的集合
    public ObservableList<GoodsCouponItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row binds its item view model under BR.viewModel in item_goods_coupon.
     */
    public ItemBinding<GoodsCouponItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_goods_coupon);


    /**
     * 赠券
     */
    public List<GoodsCoupon> coupons = new ArrayList<>();

    /**
     * Only posts a FragmentHolder; reloading is left to whoever listens on the bus.
     */
    public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public GoodsCouponViewModel(@NonNull @NotNull Application application) {
        // The repository chain wraps the Retrofit-created GoodsApi in ShoppingRepositoryImpl and
        // then in CachedShoppingApi.
        super(application, CachedShoppingApi.getInstance(ShoppingRepositoryImpl.getInstance(ApiClient.getInstance().create(GoodsApi.class))));
    }

    /**
     * 按分类获取赠券列表
     */
    @SuppressLint("CheckResult")
    public void getCouponListById(String uid) {
        HashMap<String, String> params = new HashMap<>();
        // The argument is sent to the server as the categoryId parameter.
        params.put("categoryId", uid);
        model.getCouponListById(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result != null) {
                            // The result is cast to a coupon list without a type check.
                            List<GoodsCoupon> data = (List<GoodsCoupon>) result;
                            if (data != null && data.size() > 0) {
                                // An empty list leaves both coupons and items untouched. Non-empty
                                // results replace what is already held.
                                coupons.clear();
                                coupons.addAll(data);
                                // Rebuilds the displayed rows only after coupons has been
                                // replaced.
                                initDataView();
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * 领取优惠券
     */
    @SuppressLint("CheckResult")
    public void getCouponTarget(String id, final SuccessCallback callback) {
        GoodsGetCouponReq goodsGetCouponReq = new GoodsGetCouponReq();
        goodsGetCouponReq.setCouponId(id);
        model.getCouponTarget(goodsGetCouponReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opened on subscribe is closed in both onResult and
                        // printError.
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        // The callback receives null instead of the response, and it runs before
                        // the refresh event is posted.
                        callback.getSuc(null);
                        // Lets other listeners know the coupon state has changed after a
                        // successful claim.
                        RxBus.getDefault().post(new CouponRefreshEvent());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    /**
     * 初始化赠券数据
     */
    public void initDataView() {
        // Replaces items with one item view model per coupon, in list order.
        if (coupons != null && coupons.size() > 0) {
            // Clearing happens only when there are coupons, so an empty coupons list leaves the
            // old rows on screen.
            items.clear();
            for (GoodsCoupon goodsCoupon : coupons) {
                // Each row keeps a reference to this view model, so it can call back into
                // getCouponTarget.
                GoodsCouponItemViewModel itemModel = new GoodsCouponItemViewModel(this, goodsCoupon);
                items.add(itemModel);
            }

        }
    }
}
