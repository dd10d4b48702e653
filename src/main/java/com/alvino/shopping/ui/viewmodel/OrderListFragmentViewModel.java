/*
 * Loads one tab's orders page by page and keeps them as OrderItemViewModel rows for the bound
 * list. onLoadData builds the query from pageNum, pageSize and orderStatus. Its result handler
 * either switches to the empty state, ends paging, or appends rows and advances pageNum. The
 * ListEvents tell the view when loading ended, whether more pages exist and which state to show,
 * and the optional ViewStateListener set by initData hears the empty and content states too. Rows
 * call removeOrderByNumber after a cancel or receive succeeds.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shopping.order.OrderInfoBean;
import com.alvino.mvvm.entity.shopping.order.OrderListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewStateListener;

public class OrderListFragmentViewModel extends BaseViewModel<ShoppingServiceProxy> {

    // 列表分割宽度，单位 px
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10));
    // 列表中的背景颜色
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    // 订单状态，-1 表示不按状态筛选
    public ObservableInt orderStatus = new ObservableInt();

    private ViewStateListener viewCallback;

    public OrderListFragmentViewModel(Application application) {
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
    }

    /**
     * 每页条数
     */
    private int pageSize = 10;
    /**
     * 请求的页码
     */
    private int pageNum;

    public OrderListFragmentViewModel.ListEvents events = new OrderListFragmentViewModel.ListEvents();
    // 订单列表
    public ObservableList<OrderItemViewModel> orderItems = new ObservableArrayList<>();
    // 绑定订单列表
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding
            .of(BR.item, R.layout.shopping_view_item_order_list);

    /**
     * On page 1 the list is cleared first, so a refresh replaces the rows instead of appending to
     * them. Each row gets this view model and the shared proxy.
     */
    private void addGoodsItems(List<OrderInfoBean> order) {
        if (pageNum == 1) {
            this.orderItems.clear();
        }

        for (OrderInfoBean orderInfo : order) {
            // 添加列表
            OrderItemViewModel goodsItem = new OrderItemViewModel(this, model, orderInfo);
            orderItems.add(goodsItem);
        }
    }

    public void initData(ViewStateListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    @SuppressLint("CheckResult")
    public void onLoadData(boolean isRefresh) {

        // Without a proxy no request is made, and no event fires.
        if (model == null)
            return;
        if (isRefresh) {
            pageNum = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // -1 means all statuses, so the parameter is left out; for example, orderStatus 5 sends
        // status=5.
        if (orderStatus.get() != -1) {
            params.put("status", orderStatus.get() + "");
        }
        model.onGetOrderList(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the first page shows the dialog; later pages load without it.
                        if (pageNum == 1) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // finishLoading fires on every result, empty or not, so the view always
                        // learns that the load ended.
                        events.finishLoading.setValue(true);
                        OrderListResponse ads = (OrderListResponse) response;

                        boolean noData = ads == null || ads.getDatas() == null || ads.getDatas().size() == 0;
                        // The empty state is used when the first page, or a load with nothing shown
                        // yet, gets a response that carries no orders.
                        if ((pageNum == 1 || orderItems.size() == 0) && noData) {
                            orderItems.clear();
                            events.viewState.setValue(BaseMultiStateView.STATE_EMPTY);
                            if (viewCallback != null)
                                viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
                        } else if (noData) {
                            // A later page came back empty while rows are shown: paging stops and
                            // the existing rows stay.
                            events.hasMore.setValue(false);
                        } else {
                            // 填充 items
                            addGoodsItems(ads.getDatas());
                            // Example: pages is 3 and page 1 was requested, so pageNum becomes 2
                            // and hasMore is true. When page 3 loads, pageNum stays 3 and hasMore
                            // is false.
                            if (pageNum < ads.getPages()) {
                                pageNum++;
                                events.hasMore.setValue(true);
                            } else {
                                events.hasMore.setValue(false);
                            }
                            events.viewState.setValue(BaseMultiStateView.STATE_CONTENT);
                            if (viewCallback != null)
                                viewCallback.setViewState(BaseMultiStateView.STATE_CONTENT);
                        }
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        events.finishLoading.setValue(true);
                        // Only a failure on page 1 with nothing shown switches to the fail state.
                        // Otherwise the rows stay and the error is shown as a toast. viewCallback
                        // is not told in either case.
                        if (pageNum == 1 && orderItems.size() == 0) {
                            events.viewState.setValue(BaseMultiStateView.STATE_FAIL);
                        } else {
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }
                });
    }

    /**
     * 根据订单编号移除订单
     *
     * @param orderNo
     */
    public void removeOrderByNumber(String orderNo) {
        // The break is required: ObservableArrayList extends ArrayList, so removing inside the
        // for-each would make the next iteration throw ConcurrentModificationException. orderNo
        // must not be null, because equals is called on it.
        for (OrderItemViewModel orderItem : orderItems) {
            if (orderNo.equals(orderItem.orderInfo.get().getOrderNo())) {
                orderItems.remove(orderItem);
                break;
            }
        }
        // Only viewCallback hears this empty state; events.viewState is left unchanged.
        if (orderItems.size() == 0 && null != viewCallback) {
            viewCallback.setViewState(BaseMultiStateView.STATE_EMPTY);
        }
    }


    /**
     * All three events are set only from onLoadData's result and error handlers.
     */
    public class ListEvents {
        // 加载结束
        public SingleLiveEvent<Boolean> finishLoading = new SingleLiveEvent<>();
        // 是否有更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        // ViewState
        public SingleLiveEvent<Integer> viewState = new SingleLiveEvent<>();
    }
}
