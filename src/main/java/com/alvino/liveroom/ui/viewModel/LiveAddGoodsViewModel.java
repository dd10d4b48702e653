/*
 * Pages through a goods list ten records at a time, shows each record as an item view model, and
 * submits the chosen goods ids either as a new save or as a modification. loadData, pageGoods and
 * addGoodsItems share pageNum and totalCount, so paging must go through loadData, which sets
 * pageNum before pageGoods reads it. Filter choices from onClickFilterConfirm are kept in
 * filterParams and merged into every page request. Goods already listed in a response are marked
 * unselectable and merged into selectedGoodsIds, which both submit methods copy into their
 * request.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAddGoodsResponse;
import com.alvino.mvvm.entity.search.BrandListBean;
import com.alvino.mvvm.entity.search.PriceFilterBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveAddGoodsViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    /**
     * pageNum is the page last requested and starts at 1. totalCount holds the page count from the
     * latest response and also starts at 1, so a load-more before any response reports that there
     * is nothing more.
     */
    private int pageNum = 1;
    private int totalCount = 1;

    /**
     * 无图片 占位图
     */
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    //已选 商品id
    public ObservableList<Long> selectedGoodsIds = new ObservableArrayList<>();
    /**
     * 最大 可选 数量
     */
    public ObservableInt maxGoodsCount = new ObservableInt(100);
    /**
     * 分割宽度
     */
    public ObservableInt dividerWidth = new ObservableInt(DensityUtils.dp2px(0.5f));
    /**
     * 页面背景色
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * 商品列表
     */
    public ObservableList<LiveAddGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * 购买图标
     */
    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    /**
     * 排序标记
     */
    public ObservableInt sortType = new ObservableInt(1);
    /**
     * 选择模式
     */
    public ObservableInt selectMode = new ObservableInt(0);

    /**
     * RequestUserIdInfo
     */
    RequestUserIdInfo goodsRequest;

    /**
     * 请求参数 筛选器
     */
    HashMap filterParams = new HashMap();

    // 列表项绑定
    public OnItemBind<LiveAddGoodsItemViewModel> itemBinding = new OnItemBind<LiveAddGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveAddGoodsItemViewModel item) {
            // Every row uses the same add-goods layout and binds the item to the viewModel
            // variable, whatever its position.
            itemBinding.set(BR.viewModel, R.layout.liveav_item_add_goods);
        }
    };
    /**
     * ui 事件
     */
    public  AddGoodsEvents uiEvents = new  AddGoodsEvents();

    /**
     * One-shot events the screen observes: openFilter and openGoodsPicker come from the commands,
     * listLoaded, hasMore and pageState from pageGoods, and saveSucceeded from modifyAnchorGoods.
     */
    public class  AddGoodsEvents {
        public SingleLiveEvent<Boolean> listLoaded = new SingleLiveEvent<Boolean>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageState = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshing = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> openFilter = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> openGoodsPicker = new SingleLiveEvent();

        public SingleLiveEvent<Boolean> saveSucceeded = new SingleLiveEvent<>();

    }

    /**
     * 关闭
     */
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 筛选
     */
    public ActionCommand filterCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.openFilter.setValue(true);
        }
    });

    /**
     * 选择商品
     */
    public ActionCommand selectCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.openGoodsPicker.setValue(true);
        }
    });

    public LiveAddGoodsViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * 添加商品列表
     *
     * @param data
     * @param goodsIds
     */
    private void addGoodsItems(List<LiveAddGoodsResponse.IPageBean.RecordsBean> data, List<Long> goodsIds) {
        // Only the first page clears the list and later pages append, which is why loadData must
        // have set pageNum before the request ran.
        if (pageNum == 1)
            goodsItems.clear();

        for (LiveAddGoodsResponse.IPageBean.RecordsBean item : data) {
            final LiveAddGoodsItemViewModel viewModel = new LiveAddGoodsItemViewModel(LiveAddGoodsViewModel.this, item);
            // A record whose id appears in the response's goods list is shown in select state 3
            // with the no-click icon, marking it as already added.
            for (int i = 0; i < goodsIds.size(); i++) {
                //已经添加过的商品不能再选
                if (item.getGoodsId() == goodsIds.get(i).longValue()) {
                    viewModel.selectState.set(3);
                    viewModel.buyIcon.set(R.mipmap.ic_no_click);
                }
            }
            // Unless select mode is 1, the whole goods list is added once per record, so ten
            // records and three goods ids add thirty entries before the de-duplication below.
            if (selectMode.get()!=1)selectedGoodsIds.addAll(goodsIds);
            goodsItems.add(viewModel);
        }
        // 去重
        HashSet h = new HashSet(selectedGoodsIds);
        // Copying through a HashSet reduces those entries to distinct ids, in the set's order
        // rather than the order they were added; thirty entries of three ids become three.
        selectedGoodsIds.clear();
        selectedGoodsIds.addAll(h);
        // Only the first page sets the remaining capacity: with three goods already added, the
        // limit becomes 100 - 3 = 97.
        if (pageNum == 1)
            maxGoodsCount.set(100 - goodsIds.size());
    }

    /**
     * 统一数据加载方法
     *
     * @param isRefresh
     */
    public void loadData(boolean isRefresh) {

        // A load-more stops at the last known page: with totalCount 3 and pageNum 3, only a toast
        // is shown and no request is made.
        if (!isRefresh && pageNum == totalCount) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
        } else {
            // A refresh restarts at page 1; otherwise the next page is requested.
            pageNum = isRefresh ? 1 : pageNum + 1;
            pageGoods();
        }
    }

    /**
     *  修改商品
     */
    public void modifyAnchorGoods() {
        // An empty selection is refused with a toast before any request is built.
        if (selectedGoodsIds.size() == 0) {
            ToastUtils.showLong("请添加商品");
            return;
        } else {
            LogUtils.i("王小明查看", "addGoodsItems:========== 555555555=========" + selectedGoodsIds.size());
        }

        // The ids are copied into a fresh list, so the request does not hold the observable list
        // itself; this request is also kept in the goodsRequest field.
        goodsRequest = new RequestUserIdInfo();
        List<Long> goodsIds = new ArrayList<>();
        goodsIds.addAll(selectedGoodsIds);
        goodsRequest.setGoodsIdList(goodsIds);

        model.modifyAnchorGoods(goodsRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This consumer does nothing, so no dialog is shown for this request, even
                    // though both outcomes call dismissDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {

                        dismissDialog();
                        // On success the screen stays open, and saveSucceeded tells the observer
                        // that the change was stored.
                        uiEvents.saveSucceeded.setValue(true);
                    }

                    @Override
                    public void printError(Object msg) {
                        dismissDialog();
                    }
                });

    }

    /**
     * 筛选器 确认
     *
     * @param mapData
     */
    public void onClickFilterConfirm(HashMap<String, Object> mapData) {
        // Earlier filters are dropped, and the sort type and buy icon return to their starting
        // values before the new choices are read.
        filterParams.clear();
        sortType.set(1);
        buyIcon.set(R.mipmap.car_icon_buy_no);
        for (String key : mapData.keySet()) {
            Object value = mapData.get(key);
            // A brand entry supplies its id under priceRegion and a price entry supplies its low
            // price under name. Values of any other type are ignored, and a later entry of the
            // same type overwrites an earlier one.
            if (value instanceof BrandListBean) {
                filterParams.put("priceRegion", "" + ((BrandListBean) value).getId());
            }
            if (value instanceof PriceFilterBean) {
                PriceFilterBean priceFilterBean = (PriceFilterBean) value;
                filterParams.put("name", priceFilterBean.getLowPrice());
            }
        }
        // The filtered list is reloaded from page 1.
        loadData(true);
    }


    /**
     * 分页 获取商品信息
     */
    public void pageGoods() {
        // The page number and a page size of 10 are sent as strings, and filterParams is merged
        // last, so a filter key with the same name would replace them.
        HashMap map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.putAll(filterParams);

        model.onPageGoods(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears only for a first-page load; load-more requests run
                        // without it.
                        if (pageNum == 1) {
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data != null && data instanceof LiveAddGoodsResponse) {
                            LiveAddGoodsResponse resp = (LiveAddGoodsResponse) data;
                            uiEvents.listLoaded.setValue(true);
                            // 10003 is posted when the first page or an empty list meets a response
                            // with no records. Otherwise the records are added and 10001 is posted.
                            if ((pageNum == 1 || goodsItems.size() == 0) && (resp == null || resp.getIPage() == null
                                    || resp.getIPage().getRecords() == null || resp.getIPage().getRecords().size() == 0)) {
                                goodsItems.clear();
                                uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                // totalCount becomes the server's page count, which loadData
                                // compares against on the next load-more.
                                totalCount = resp.getIPage().getPages();
                                addGoodsItems(resp.getIPage().getRecords(), resp.getGoodsList());
                                // hasMore is false once the current page reaches the page count,
                                // so page 2 of 3 gives true and page 3 of 3 gives false.
                                uiEvents.hasMore.setValue(pageNum >= resp.getIPage().getPages() ? false : true);
                                uiEvents.pageState.setValue(BaseMultiStateView.STATE_CONTENT);
                            }

                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        // A failure closes the dialog and steps a load-more back; no event is posted.
                        dismissDialog();
                        if (pageNum > 1) pageNum--;
                    }
                });
    }


    /**
     * Stores the selection with the same empty check and id copy as modifyAnchorGoods, but a
     * success closes the screen instead of posting an event, and the request here is a local
     * variable.
     */
    public void saveAnchorGoods() {
        if (selectedGoodsIds.size() == 0) {
            ToastUtils.showLong("请添加商品");
            return;
        }
        RequestUserIdInfo goodsRequest = new RequestUserIdInfo();
        List<Long> goodsIds = new ArrayList<>();
        goodsIds.addAll(selectedGoodsIds);
        goodsRequest.setGoodsIdList(goodsIds);

        model.saveAnchorGoods(goodsRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {

                        dismissDialog();
                        finish();
                    }

                    @Override
                    public void printError(Object msg) {
                        // A failure only closes the dialog; the screen and the selection stay as
                        // they were.
                        dismissDialog();
                    }
                });

    }


}
