/*
 * Pages through goods search results and turns each GoodsBean into a price item row bound with
 * home_home_item_goods_two. loadData picks the page to request, getCategoryData sends it, and the
 * result handler replaces or appends rows, updates the paging counters and reports status through
 * StatusEvents and the parent's tabState. pageNum and totalPages are shared by these steps, and
 * printError rolls pageNum back when a request fails.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.entity.search.GoodsResponse;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.HomeApiProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * 所有商品列表
 */
public class HomeGoodsListViewModel extends ItemViewModel<HomeViewModel> {
    /**
     * Receives a BaseMultiStateView state, empty or content, after each successful response.
     */
    public StatusEvents events = new StatusEvents();

    /**
     * 8 dp converted to pixels once, when the view model is created.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(8));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    private HomeApiProxy goodsRepository;
    /**
     * Pages start at 1. totalPages stays 0 until the first page arrives.
     */
    private int pageNum = 1;
    private int totalPages;
    private String categoryKey;
    public ObservableList<HomeGoodsPriceItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binds its item view model to the viewModel variable.
     */
    public OnItemBind<HomeGoodsPriceItemViewModel> itemBinding = new OnItemBind<HomeGoodsPriceItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeGoodsPriceItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.home_home_item_goods_two);
        }
    };
    /**
     * The same object passed to super, kept here for the observer and for item construction.
     */
    private HomeViewModel viewModel;

    public HomeGoodsListViewModel(HomeViewModel mV, String key, HomeApiProxy repository) {
        super(mV);
        viewModel = mV;
        categoryKey = key;
        goodsRepository = repository;
    }




    /**
     * 添加新品列表数据
     * @param items
     */
    public void addNewRankItems(List<GoodsBean> items) {
        // Null or empty input adds nothing; otherwise rows are appended in order after the
        // existing ones.
        if (items != null && items.size() > 0) {
            for (GoodsBean goodsBean : items) {
                HomeGoodsPriceItemViewModel itemViewModel = new HomeGoodsPriceItemViewModel(viewModel, goodsBean);
                this.items.add(itemViewModel);
            }
        }
    }

    /**
     * 按页查询商品数据
     */
    @SuppressLint("CheckResult")
    public void getCategoryData() {
        Map<String, String> param = new HashMap<String, String>();
        // Only the page number is sent, written as a decimal string.
        param.put("pageNum", pageNum + "");
        goodsRepository.onSearchGoods(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result != null && result instanceof GoodsResponse) {
                            GoodsResponse bean = (GoodsResponse) result;
                            // Page 1 is a refresh, so old rows are dropped before new ones are
                            // added; later pages keep them.
                            if (items.size() != 0 && pageNum == 1) {
                                items.clear();
                            }
                            // The parent's load is marked finished on success here and on failure
                            // in printError, so either outcome ends it.
                            viewModel.tabState.loadFinished.setValue(true);
                            // An empty page ends paging at the page asked for.
                            if (bean==null||bean.getDatas()==null||bean.getDatas().size()==0){
                                // Setting totalPages to the requested page makes the next
                                // loadData(false) hit the no-more check; for example, an empty
                                // page 3 leaves pageNum 3 and totalPages 3.
                                totalPages = pageNum;
                                events.statusEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                                viewModel.tabState.hasMore.setValue(bean.getPageNum() < bean.getPages());
                            }else {
                                addNewRankItems(bean.getDatas());
                                // Counters follow the server: pageNum 2 with pages 5 sets hasMore
                                // true, and the next loadData(false) asks for page 3.
                                pageNum = bean.getPageNum();
                                totalPages = bean.getPages();
                                viewModel.tabState.hasMore.setValue(bean.getPageNum() < bean.getPages());
                                events.statusEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                            }

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        viewModel.tabState.loadFinished.setValue(true);
                        // Undoes the increment from loadData so the failed page is requested again
                        // next time; page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    public void loadData(boolean isRefresh) {
        // Before any response, totalPages is 0 and pageNum is 1, so the first non-refresh call
        // still loads; once pageNum equals totalPages, a toast is shown and no request is sent.
        if (!isRefresh && pageNum == totalPages) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        // A refresh restarts at page 1; otherwise the next page is requested, for example 2
        // becomes 3.
        pageNum = isRefresh?1:pageNum+1;
        getCategoryData();
    }

    public class StatusEvents {
        public SingleLiveEvent<Integer> statusEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMore = new SingleLiveEvent<>();
    }

}
