/*
 * Shows a goods list for one event, optionally with a horizontal category strip, inside a BGA
 * refresh layout that handles pull-to-refresh and load-more. Route arguments are injected into the
 * annotated fields in initParam. initData then either requests the categories first or starts a
 * refresh at once. Each refresh calls the view model's loadData with true, the current category
 * id, the tab flag and a sort id, and load-more makes the same call with false. View-model
 * LiveData closes the loading indicators, switches between the list and a state view, and records
 * whether more pages exist.
 */
package com.alvino.home.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEventGoodsViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.List;

import unnamed.CategoryChildAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.HomeEventGoodsFragmentBinding;

@Route(path = "/home/fragment/event/goods")
public class HomeEventGoodsFragment extends BaseFragment<HomeEventGoodsFragmentBinding, HomeEventGoodsViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Autowired
    String categoryName;
    @Autowired
    boolean isShowTab;
    @Autowired
    long id;
    /**
     * true: 先加载分类再刷新
     * false : 直接刷新
     */
    @Autowired
    boolean isShowCategory;

    @Autowired
    boolean isCoupon;

    @Autowired
    int columnType; // 商品列表展示类型

    /**
     * Starts true and follows the view model's hasMore; when false, load-more is refused with a
     * toast.
     */
    private boolean mIsLoadMore = true;
    /**
     * Category id passed to loadData; starts as the route id and changes when a category is
     * tapped.
     */
    private long mChildId;
    /**
     * Sort id passed to loadData, 0 until setId changes it.
     */
    private long sortId = 0;

    // 初始化刷新样式
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initBgRefresh() {

        binding.refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true);
        binding.refreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.refreshLayout.setNestedScrollingEnabled(false);
    }

    private void initCategory(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> categories) {
        CategoryChildAdapter childAdapter = new CategoryChildAdapter(getContext(), categories);
        childAdapter.setOnItemClickListener(new CategoryChildAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switches the category, then lets the refresh callback reload the goods with the
                // new id.
                mChildId = categories.get(position).getId();
                binding.refreshLayout.beginRefreshing();
            }
        });
        binding.categoryScroll.setAdapter(childAdapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_event_goods;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        super.initData();
        viewModel.setCoupon(isCoupon);
        viewModel.integralSupport.set(isShowCategory);
        initBgRefresh();
        // Set before the refresh below starts, since the delayed load reads mChildId.
        mChildId = id;
        if (isShowCategory) {
            // The category response reaches the goodsList observer, which builds the strip and
            // only then begins refreshing.
            viewModel.onGetCategory(id + "");
        } else {
            binding.refreshLayout.beginRefreshing();
        }
        viewModel.layoutType.set(columnType);
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the arguments before the base initialisation continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any loading value, true or false, closes both the load-more and refresh
                // indicators.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.goodsList.observe(this, new Observer<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>>() {
            @Override
            public void onChanged(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> activitiesCategoryBeans) {
                initCategory(activitiesCategoryBeans);
                binding.refreshLayout.beginRefreshing();
            }
        });

        viewModel.uiState.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewState) {
                // Any state other than content hides the list and shows the state view with the
                // empty-goods image and text.
                if (viewState == BaseMultiStateView.STATE_CONTENT) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.stateView.setViewState(viewState, R.mipmap.ic_empty_goods, getResources().getString(R.string.home_goods_no));
                }
            }
        });

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                HomeEventGoodsFragment.this.mIsLoadMore = aBoolean;
            }
        });
    }

    /**
     * 上拉刷新
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With no more pages, shows a toast and returns false without calling the view model.
        if (!mIsLoadMore) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return false;
        }
        // Passes false where a refresh passes true, with the same category, tab flag and sort id.
        viewModel.loadData(false, mChildId, isShowTab, sortId);
        return true;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Loads only after 1500 ms and reads mChildId and sortId at that moment, so a change made
        // within the delay is used.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.loadData(true, mChildId, isShowTab, sortId);
            }
        }, 1500);
    }

    public void setId(long id) {
        // Needs the binding to exist, since it starts a refresh right away; the new sort id
        // applies from that refresh on.
        sortId = id;
        binding.refreshLayout.beginRefreshing();
    }
}
