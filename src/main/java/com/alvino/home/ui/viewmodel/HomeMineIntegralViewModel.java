/*
 * Drives a points screen: it loads the point and warehouse balances, a four-item cloud goods strip
 * and a paged list of goods that can be bought with points. It also runs the recharge flow, which
 * checks the certification config and then user info, and the warehouse-to-points flow, which
 * fetches a ratio and then an amount. Results reach the view through observable fields, the two
 * item lists and the one-shot events in UiEvents. Paging state lives in currentPage, which
 * onLoadData resets and onSearch advances. initData supplies the view-state listener that the
 * search callbacks report to, and RxBus events posted elsewhere are turned into UiEvents here.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.IntegralHomeBean;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudGoodsListResponse;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.IntegralApiProxy;
import unnamed.CloudMoney;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.IntegralApi;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.ShopApiDelegate;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

/**
 * 积分
 */
public class HomeMineIntegralViewModel extends BaseViewModel<IntegralApiProxy> {
    /**
     * Spacing between list items, converted once from 8dp to pixels for the current screen
     * density.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(8.0F));
    /**
     * The background colour is resolved from resources once, when the view model is built, not on
     * each bind.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * The page to request next. onLoadData(true) sets it to 1, and onSearch raises it by one after
     * each page that still has more pages behind it.
     */
    private int currentPage = 0;
    /**
     * The number of goods per page in onSearch; goodsSearch sends its own fixed size of 4 instead.
     */
    private int pageSize = 20;

    /**
     * Set by initData. goodsSearch's error path and onSearch's result path report empty or content
     * states through it.
     */
    private ViewStateListener view;


    public UiEvents uiEvents = new UiEvents();
    public ObservableField<Boolean> emptyFlag = new ObservableField<>();
    public ObservableList<HomeCloudGoodsItemViewModel> cloudItems = new ObservableArrayList<>();
    public ObservableBoolean hasCloudItems = new ObservableBoolean();
    /**
     * Every cloud goods item binds to the same layout through the viewModel variable, whatever its
     * position.
     */
    public me.tatarka.bindingcollectionadapter2.OnItemBind<HomeCloudGoodsItemViewModel> cloudItemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<HomeCloudGoodsItemViewModel>() {
        @Override
        public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, HomeCloudGoodsItemViewModel item) {
            itemBinding.set(me.tatarka.bindingcollectionadapter2.BR.viewModel, R.layout.home_item_cloud_exchange);
        }
    };
    /**
     * Point balance, filled by integralHome from IntegralHomeBean.
     */
    public ObservableInt integralAmount = new ObservableInt();
    public ObservableInt warehouseAmount = new ObservableInt();
    public ObservableInt warehouseIncome = new ObservableInt();
    /**
     * Updated only by CloudMoney events from RxBus, together with uiEvents.cloudMoneyState.
     */
    public ObservableInt cloudMoney = new ObservableInt();
    public ObservableList<HomeGoodsPriceItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Every points goods item uses one layout, so position and item are not consulted.
     */
    public me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPriceItemViewModel> goodsItemBinding = new me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPriceItemViewModel>() {
        @Override
        public void onItemBind(@NonNull me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, HomeGoodsPriceItemViewModel item) {
            itemBinding.set(me.tatarka.bindingcollectionadapter2.BR.viewModel, R.layout.home_home_item_goods_two);
        }
    };

    public HomeMineIntegralViewModel(@NonNull Application application) {
        // The model is an IntegralApiProxy that wraps a ShopApiDelegate around the IntegralApi
        // service built by ApiClient.
        super(application, IntegralApiProxy.getInstance(ShopApiDelegate.getInstance(ApiClient.getInstance().create(IntegralApi.class))));
        // Each RxBus stream is registered through addSubscribe. An error in any of them is only
        // printed.
        this.addSubscribe(RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                // Only FragmentEvents with a type other than 1 are forwarded as the top-up
                // fragment; type 1 is ignored here.
                if (fragmentEvent.getType() != 1) {
                    uiEvents.liveTopUpFragment.setValue(fragmentEvent.getFragment());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        this.addSubscribe(RxBus.getDefault().toObservable(FragmentHolder.class).subscribe(new Consumer<FragmentHolder>() {
            @Override
            public void accept(FragmentHolder holder) throws Exception {
                // Any FragmentHolder event clears pageFragment by posting null; the holder's
                // contents are not read.
                uiEvents.pageFragment.setValue(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
        this.addSubscribe(RxBus.getDefault().toObservable(CloudMoney.class).subscribe(new Consumer<CloudMoney>() {
            @Override
            public void accept(CloudMoney cloudMoneyStatus) throws Exception {
                // The observable field feeds data binding, and the event lets the view react once
                // to the same value.
                cloudMoney.set(cloudMoneyStatus.getCloudMoney());
                uiEvents.cloudMoneyState.setValue(cloudMoneyStatus.getCloudMoney());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Wraps each entry in its own item view model and appends it. Its only caller passes a list it
     * has already checked is non-empty.
     */
    private void addCloudItems(List<CloudGoodsListResponse.DatasBean> datas) {
        for (CloudGoodsListResponse.DatasBean data : datas) {
            HomeCloudGoodsItemViewModel item = new HomeCloudGoodsItemViewModel(this, data);
            cloudItems.add(item);
        }
    }

    @SuppressLint("CheckResult")
    public void certifyConfig() {
        // First step of the recharge flow. When recharge is allowed it moves on to onUserInfo,
        // which makes its own request; otherwise it shows the top-up fragment straight away.
        model.certifyConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object object) {
                        if (object instanceof UserCertifyInfo) {
                            if (((UserCertifyInfo) object).isRecharge()) {
                                onUserInfo();
                            } else {
                                uiEvents.liveTopUpFragment.setValue(showLiveTopUpFragment());
                            }
                        }
                        // The dialog is dismissed after the branch, so when onUserInfo runs it
                        // shows its own dialog and this one is then dismissed.
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        if (errorMessage != null) {
                            ToastUtils.showShort(errorMessage.toString());
                        }
                    }
                });
    }

    /**
     * 获取商品搜索
     */
    @SuppressLint("CheckResult")
    public void goodsSearch() {
        // Always asks for the first page of four entries, so the cloud goods strip never pages.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "4");
        model.goodsSearch(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof CloudGoodsListResponse) {
                            CloudGoodsListResponse response = (CloudGoodsListResponse) result;
                            // Clearing first means the size check below is always zero, so the
                            // empty decision rests on the response alone. For example, a response
                            // with three datas adds three items and sets hasCloudItems to true,
                            // and an empty list sets it to false.
                            cloudItems.clear();
                            if (cloudItems.size() == 0 && (response == null || response.getDatas() == null || response.getDatas().size() == 0)) {
                                hasCloudItems.set(false);
                            } else {
                                addCloudItems(response.getDatas());
                                hasCloudItems.set(true);
                            }
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                        //视图状态通知
                        view.setViewState(BaseMultiStateView.STATE_EMPTY);
                    }
                });
    }

    /**
     * Must run before the search callbacks need to report a state, since goodsSearch's error path
     * calls the stored listener directly.
     */
    public void initData(ViewStateListener view) {
        this.view = view;
    }

    /**
     * 积分和仓库数据
     */
    @SuppressLint("CheckResult")
    public void integralHome() {
        // Called from onLoadData and from onResume, so the balances are fetched again each time
        // the screen resumes.
        model.integralHome()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof IntegralHomeBean) {
                            IntegralHomeBean bean = (IntegralHomeBean) result;
                            integralAmount.set(bean.getIntegralAmount());
                            warehouseAmount.set(bean.getWarehouseAmount());
                            warehouseIncome.set(bean.getWarehouseIncome());
                        } else {
                            // A successful reply that is not an IntegralHomeBean shows the pay
                            // error string, and the balances keep their old values.
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.alipay_pay_error));
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    /**
     * 仓库转积分数据
     */
    @SuppressLint("CheckResult")
    public void integralInfo(CloudWarehouseRatioResponse ratioResponse) {
        // Second step of the warehouse-to-points flow, run only from onWarehouseRatio's success
        // path, which supplies ratioResponse.
        model.integralInfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof PayAmountBean) {
                            // The bean joins this reply's amount with the ratio from the previous
                            // call. Its image and goods id are set to fixed values, not taken from
                            // either response.
                            int integral = ((PayAmountBean) result).getAmount();
                            CloudWarehouseIntegralBean bean = new CloudWarehouseIntegralBean();
                            bean.setIntegral(integral);
                            bean.setWarehouseRatio(ratioResponse.getWarehouseRatio());
                            bean.setImage("-1");
                            bean.setGoodsId(-1L);
                            uiEvents.warehouseIntegral.setValue(bean);
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean clear) {
        // Nothing loads while the model is missing.
        if (model == null) {
            return;
        }
        // A refresh restarts at page 1 and also reloads the cloud goods strip. A call with clear
        // set to false keeps the current page and requests the next one.
        if (clear) {
            currentPage = 1;
            goodsSearch();
        }

        // This map is handed to onSearch, which adds the integralSupport key before the request.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        // Each load, whether a refresh or a further page, also fetches the balances again.
        integralHome();
        onSearch(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        integralHome();
    }

    @SuppressLint("CheckResult")
    public void onSearch(Map map) {
        map.put("integralSupport", true);
        // The request takes page, size and the points flag as arguments. In the callbacks below,
        // currentPage is read again when the reply arrives.
        model.onSearchGoods(currentPage, pageSize, true)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the first page shows the blocking dialog. Later pages rely on
                        // finishLoading to stop the list's own loading indicator, and
                        // dismissDialog still runs either way.
                        if (currentPage == 1) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Sent on every reply, whether or not it holds data, so the view can stop
                        // its refresh or load-more animation.
                        uiEvents.finishLoading.setValue(true);
                        if (result != null && result instanceof GoodsResponse) {
                            GoodsResponse response = (GoodsResponse) result;
                            // Page 1 replaces the list and later pages append to it, so a refresh
                            // never mixes old and new results.
                            if (currentPage == 1) {
                                goodsItems.clear();
                            }
                            // Empty is shown only when nothing is listed yet and the reply has no
                            // data. An empty later page leaves the existing items and goes to the
                            // else branch, where addItems adds nothing.
                            if (goodsItems.size() == 0 && (response == null || response.getDatas() == null || response.getDatas().size() == 0)) {
                                //视图状态通知
                                uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                                if (view != null)
                                    view.setViewState(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                addItems(response.getDatas());
                                // Trace with getPages() equal to 3: loading page 1 moves
                                // currentPage to 2 with hasMore true, page 2 moves it to 3, and
                                // page 3 leaves it at 3 with hasMore false.
                                if (currentPage < response.getPages()) {
                                    currentPage++;
                                    uiEvents.hasMore.setValue(true);
                                } else {
                                    uiEvents.hasMore.setValue(false);
                                }
                                //视图状态通知
                                uiEvents.pageState.setValue(BaseMultiStateView.STATE_CONTENT);
                                if (view != null)
                                    view.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        uiEvents.finishLoading.setValue(true);
                        // With no items yet on the first page the whole page shows the fail state.
                        // Otherwise the list already on screen stays and only a toast appears.
                        if (currentPage == 1 && goodsItems.size() == 0)
                            uiEvents.pageState.setValue(BaseMultiStateView.STATE_FAIL);
                        else
                            ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    /**
     * Returns early on null or empty data. Each bean has its gray flag set before it is wrapped,
     * so every goods item on this screen is bound with showGray set to true.
     */
    private void addItems(List<GoodsBean> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (GoodsBean bean : datas) {
            bean.setShowGray(true);
            HomeGoodsPriceItemViewModel item = new HomeGoodsPriceItemViewModel(this, bean);
            goodsItems.add(item);
        }
    }

    @SuppressLint("CheckResult")
    public void onUserInfo() {
        // Second step of the recharge flow. It decides between asking for certification and
        // opening top-up.
        model.onUserInfo()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof UserInfoResponse) {
                            // A certify value of 0 sends the needCertify event, and any other
                            // value opens the top-up fragment.
                            if (((UserInfoResponse) result).getCertify() == 0) {
                                uiEvents.needCertify.setValue(true);
                            } else {
                                uiEvents.liveTopUpFragment.setValue(showLiveTopUpFragment());
                            }
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        if (errorMessage != null) {
                            ToastUtils.showShort(errorMessage.toString());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onWarehouseRatio() {
        // First step of the warehouse-to-points flow. On success it passes the ratio to
        // integralInfo, which makes the second request.
        model.onWarehouseRatio()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof CloudWarehouseRatioResponse) {
                            CloudWarehouseRatioResponse ratioResponse = (CloudWarehouseRatioResponse) result;
                            integralInfo(ratioResponse);
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    /**
     * One-shot events the view observes. SingleLiveEvent is used so that each value is handled
     * once, not replayed on each new observer.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> finishLoading = new SingleLiveEvent<>();//完成
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();//是否还有更多数据
        /**
         * Carries BaseMultiStateView state constants: empty, content or fail.
         */
        public SingleLiveEvent<Integer> pageState = new SingleLiveEvent<>();//页面状态
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> needCertify = new SingleLiveEvent<>();//需要实名认证
        /**
         * Only ever set to null in the code shown, by the FragmentHolder subscription.
         */
        public SingleLiveEvent<Fragment> pageFragment = new SingleLiveEvent<>();
        /**
         * Set from three places: the FragmentEvent subscription, certifyConfig when recharge is
         * not allowed, and onUserInfo when the user is certified.
         */
        public SingleLiveEvent<Fragment> liveTopUpFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<CloudWarehouseIntegralBean> warehouseIntegral = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> cloudMoneyState = new SingleLiveEvent<>();
    }

    /**
     * Opens the warehouse page through ARouter; the route strings must match those registered by
     * the target modules.
     */
    public ActionCommand warehouseCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Could/mine/warehouse").navigation();
        }
    });
    /**
     * Opens the warehouse income page through ARouter.
     */
    public ActionCommand incomeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Could/warehouse/income").navigation();
        }
    });
    /**
     * Opens the points detail page.
     */
    public ActionCommand detailCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/mine/detail/Integral").navigation();
        }
    });
    /**
     * Starts the recharge flow at certifyConfig.
     */
    public ActionCommand certifyCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            certifyConfig();
        }
    });
    //兑换商品
    public ActionCommand conversionCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the route in a container activity, unlike the commands above, which navigate
            // with ARouter directly.
            startContainerActivity("/Cloud/conversion/list");
        }
    });
    //仓库转积分
    public ActionCommand warehouseRatioCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            onWarehouseRatio();
        }
    });

    /**
     * The route is resolved through ARouter and its result cast to Fragment, so the route must
     * point to a Fragment. Each call builds a new navigation request.
     */
    public Fragment showLiveTopUpFragment() {
        return (Fragment) ARouter.getInstance().build("/live/live/top/up").navigation();
    }
}
