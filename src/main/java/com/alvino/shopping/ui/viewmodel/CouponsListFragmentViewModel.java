/*
 * Loads the user's coupons page by page from the shopping service and turns each record into a
 * CouponItemViewModel bound to the coupon item layout. onLoadData(true) restarts at page one. Each
 * success replaces or appends items, moves pageNum on while pages remain and publishes
 * refreshDone, hasMore and viewState through SingleLiveEvents. It also reports to the
 * ViewStateListener set by initData, if one is set. pageNum, items and useStatus are the state
 * shared between requests.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shopping.coupons.CouponsListResponse;
import com.alvino.mvvm.entity.shopping.coupons.CouponsResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

public class CouponsListFragmentViewModel extends BaseViewModel<ShoppingServiceProxy> {

    /**
     * Converts 10dp to pixels once, when the view model is built.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    /**
     * Defaults to 0; a value of -1 leaves the useStatus filter out of the request.
     */
    public ObservableInt useStatus = new ObservableInt();
    private int pageSize = 10;
    /**
     * Stays 0 until a load with loadData true sets it to 1.
     */
    private int pageNum;

    public CouponsListFragmentViewModel(Application application) {
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(
                ApiClient.getInstance().create(ShoppingOrderApi.class))));
    }

    //封装一个界面发生改变的观察者
    public UiState uiState = new UiState();

    public class UiState {
        //刷新事件
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
        //是否还有更多数据
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        //界面状态改变
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();

    }

    public void addCouponsItems(List<CouponsResponse> items) {
        // Page one replaces the list, so a refresh doesn't duplicate items already shown.
        if (pageNum == 1) {
            this.items.clear();
        }
        for (CouponsResponse item : items) {
            // Each item takes the useStatus in force when its page arrived.
            CouponItemViewModel couponItemViewModel = new CouponItemViewModel(this, model, item, useStatus.get());
            this.items.add(couponItemViewModel);
        }
    }

    public ObservableList<CouponItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<CouponItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.shopping_view_item_coupons_list);

    private ViewStateListener viewStateListener;

    public void initData(ViewStateListener viewStateListener){
        this.viewStateListener=viewStateListener;
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean loadData) {
        // With no model, no request is made and no event fires.
        if (model == null) {
            return;
        }
        if(loadData){
            this.pageNum = 1;
        }

        HashMap<String, String> params = new HashMap<>();
        // For example, useStatus 2 sends "useStatus"="2", while -1 sends only pageNum and
        // pageSize.
        if (useStatus.get() != -1) {
            params.put("useStatus", useStatus.get() + "");
        }
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // The response goes through the shared scheduler and exception transformers, and the
        // subscription is handed to this view model.
        model.getUserCouponList(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only first-page loads show the blocking dialog; load-more relies on the
                        // layout's footer.
                        if (pageNum == 1) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // Every success dismisses the dialog and signals refreshDone, whichever
                        // branch follows.
                        dismissDialog();
                        uiState.refreshDone.setValue(true);
                        CouponsListResponse couponsListResponse = (CouponsListResponse) data;
                        // The empty state is chosen only when nothing is shown yet and the
                        // response has no records. Otherwise an empty later page just adds
                        // nothing.
                        if (items.size() == 0 && (null == couponsListResponse || null == couponsListResponse.getRecords()
                                || couponsListResponse.getRecords().size()==0)) {
                            uiState.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if(viewStateListener!=null){
                                viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                            }
                        } else if (null != couponsListResponse && null != couponsListResponse.getRecords()) {
                            addCouponsItems(couponsListResponse.getRecords());
                            // With pages 3, page 1 moves pageNum to 2 with hasMore true. On page
                            // 3, 3<3 fails, so hasMore is false and pageNum stays 3.
                            if (pageNum < couponsListResponse.getPages()) {
                                pageNum++;
                                uiState.hasMore.setValue(true);
                            } else {
                                uiState.hasMore.setValue(false);
                            }

                            uiState.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if(viewStateListener!=null){
                                viewStateListener.setViewState(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        uiState.refreshDone.setValue(true);
                        if(viewStateListener!=null){
                            viewStateListener.setViewState(BaseMultiStateView.STATE_EMPTY);
                        }
                    }
                });
    }
}
