/*
 * Shows a goods list inside a BGARefreshLayout with a multi-state view, and acts as a scrollable
 * page for an outer scroll helper. Pull-down and the retry button reload the first page with
 * loadData(true), and load-more calls loadData(false) for as long as the hasMore state allows.
 * View-model events start or end the refresh animations, set the page state and update the more
 * flag.
 */
package com.alvino.home.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.SearchGoodsBinding;

@Route(path = "/home/fragment/search/goods")
public class HomeGoodsFragment extends BaseFragment<SearchGoodsBinding, HomeGoodsViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {

    /**
     * Starts as true so load-more works until hasMore reports false.
     */
    private boolean mIsLoadMore = true;

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_search_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // Routes pull and load-more callbacks to the two delegate methods below.
        binding.refreshLayout.setDelegate(this);
        //设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));

        binding.refreshLayout.setIsShowLoadingMoreView(true);

        binding.multiStateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewType, View view) {
                // Only some inflated state views have a retry button, so it is looked up and
                // checked first.
                if (view.findViewById(R.id.tv_retry_btn) != null) {
                    view.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches to content before reloading so the state view no longer
                            // covers the list.
                            binding.multiStateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            viewModel.loadData(true);
                        }
                    });
                }
            }
        });
        // Nested scrolling is turned off on the list, leaving scrolling to the enclosing view.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.refresh.observe(this, result -> {
            // A refresh event starts the layout's refresh animation.
            binding.refreshLayout.beginRefreshing();
        });
        viewModel.uiState.loading.observe(this, result -> {
            // Any loading event ends both the load-more and the refresh animation.
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
        });
        viewModel.uiState.status.observe(this, pageState -> {
            // Non-content states use the empty-search icon and the empty-selection text.
            binding.multiStateView.setViewState(pageState, R.mipmap.search_icon_empty, getResources().getString(me.alvino.mvvmhabit.R.string.selection_empty));
        });
        viewModel.uiState.hasMore.observe(this, result -> {
            mIsLoadMore = result;
        });
    }


    @Override
    public View getScrollableView() {
        // Returns null before the binding exists; after that the outer helper scrolls scrollView.
        if (binding == null) {
            return null;
        }
        return binding.scrollView;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reloads the first page 500 ms later through a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.loadData(true);
            }
        }, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more has started.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false);
        return true;
    }
}
