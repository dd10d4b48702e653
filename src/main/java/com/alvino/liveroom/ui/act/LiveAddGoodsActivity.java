/*
 * Screen for choosing goods, reached by route, with a pull-to-refresh, load-more list driven by
 * LiveAddGoodsViewModel and a price filter dialog. initParam injects the routed type. initData
 * wires the refresh layout and the retry button, starts the first load, builds the filter dialog
 * and hands type to the view model as its select mode. View-model events then come back through
 * observers: list and paging events end the spinners and gate load-more, and filter choices go
 * back to the view model. The confirm event saves or modifies depending on type, then passes the
 * selected goods ids on and closes the screen.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.liveroom.ui.viewModel.BrandTagItemModel;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsViewModel;
import com.alvino.liveroom.widget.filter.FilterCallback;
import com.alvino.liveroom.widget.filter.FilterItem;
import com.alvino.liveroom.widget.filter.SearchFilterDialog;
import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.search.BrandListBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddGoodsFragBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserIdInfoHolder;
import unnamed.RxBus;

/**
 * 添加商品
 */
@Route(path = "/live/live/shopping/add/goods")
public class LiveAddGoodsActivity extends BaseActivity<AddGoodsFragBinding, LiveAddGoodsViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer, FilterCallback {

    /**
     * Starts true so load-more works before the view model reports anything. After that it only
     * follows hasMore.
     */
    private boolean mIsLoadMore = true;

    /**
     * Filled from the launch Intent's "type" extra during initParam, then copied into the view
     * model's selectMode in initData.
     */
    @Autowired
    int type;//0编辑；1添加

    @Override
    public View getScrollableView() {
        // Returns null instead of throwing when asked before the layout is bound.
        if (binding == null) return null;
        return binding.scrollView;
    }

    private SearchFilterDialog dialogSearchFilter;
    List<FilterItem> mListDataItems = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_shopp_frag_add_goods;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // Retry only switches the state view back to content; it does not reload the list.
        binding.stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View inflatedView) {
                if (inflatedView.findViewById(R.id.tv_retry_btn) != null) {
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                        }
                    });
                }
            }
        });

        // Nested scrolling is off, so the list moves with the enclosing scroll view that
        // getScrollableView returns instead of scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // true asks for the first page, the same argument the pull-to-refresh callback uses; false
        // asks for the next page.
        viewModel.loadData(true);

        initDialogSearchFilter();
        viewModel.selectMode.set(type);
    }


    /**
     * Builds one filter group, price, with three ranges whose ids 1, 2 and 3 run from low to high.
     * Each call appends another group to mListDataItems, so a second call would add a duplicate
     * price group.
     */
    public void initDialogSearchFilter() {
        BrandTagItemModel priceGroup = new BrandTagItemModel();
        priceGroup.setTypeName("价格");
        List<BrandListBean> priceTags = new ArrayList<>();
        BrandListBean lowPriceTag = new BrandListBean();
        lowPriceTag.setId(1);
        lowPriceTag.setName("50以下");
        priceTags.add(lowPriceTag);
        BrandListBean middlePriceTag = new BrandListBean();
        middlePriceTag.setId(2);
        middlePriceTag.setName("50-200");
        priceTags.add(middlePriceTag);
        BrandListBean highPriceTag = new BrandListBean();
        highPriceTag.setId(3);
        highPriceTag.setName("200以上");
        priceTags.add(highPriceTag);
        priceGroup.setTags(priceTags);
        mListDataItems.add(priceGroup);
        // The activity is both the context and the FilterCallback, so the dialog's result arrives
        // in resultMap.
        dialogSearchFilter = new SearchFilterDialog(this, this, mListDataItems);
    }

    @Override
    public void resultMap(HashMap<String, Object> mapData) {
        // Filter selections go to the view model unchanged; the activity does not read the map.
        viewModel.onClickFilterConfirm(mapData);
    }





    @Override
    public void initParam() {
        // Injects type from the Intent before the base class does its own parameter setup.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.listLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Every list-loaded event ends both spinners, whether it followed a refresh or a
                // load-more, and its value is ignored.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.uiEvents.pageState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Passes the view model's state straight through; the empty-goods image and text
                // are supplied for whichever state displays them.
                binding.stateView.setViewState(integer, R.mipmap.ic_empty_goods, getString(R.string.home_goods_no));
            }
        });

        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Records whether another page exists; onBGARefreshLayoutBeginLoadingMore reads
                // this before loading.
                mIsLoadMore = aBoolean;
            }
        });
        viewModel.uiEvents.openFilter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The null check covers an event that arrives before initDialogSearchFilter has
                // built the dialog.
                if (dialogSearchFilter != null)
                    dialogSearchFilter.showDialog();
            }
        });

        viewModel.uiEvents.openGoodsPicker.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reads the injected type when the event fires: 0 modifies the anchor's goods, and
                // any other value saves them as new.
                if(LiveAddGoodsActivity.this.type==0){//编辑时调用修改商品的方法
                    viewModel.modifyAnchorGoods();
                }else {
                    viewModel.saveAnchorGoods();
                }
            }
        });

        viewModel.uiEvents.saveSucceeded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Wraps the view model's selected goods ids in one request object, which is both
                // posted on the bus and passed to the goods-list route.
                RequestUserIdInfo mRequestUserIdInfo = new RequestUserIdInfo();
                mRequestUserIdInfo.setGoodsIdList(viewModel.selectedGoodsIds);
                // Posts only when a LiveTheGoodsListActivity is already in the activity stack, so
                // an open list can pick up the ids. The route is navigated to either way, and then
                // this screen finishes.
                if (AppManager.getAppManager().getActivity(LiveTheGoodsListActivity.class) != null) {
                    RxBus.getDefault().post(new UserIdInfoHolder(mRequestUserIdInfo));
                }
                ARouter.getInstance().build("/live/live/the/goods/list")
                        .withSerializable("requestUserIdInfo", mRequestUserIdInfo)
                        .navigation();
               finish();
            }
        });
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Once the view model has reported no further pages, returning false tells the refresh
        // layout that no load-more started.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads from the first page.
        viewModel.loadData(true);
    }
}
