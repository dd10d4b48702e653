/*
 * Shows the active message list with pull-to-refresh and load-more, and sets the state view from
 * the view model's status code. initData wires the refresh layout and a retry button, then loads
 * the first page. The view model reports back through uiState: loading changes stop the refresh
 * animations, and the hasMore flag gates further paging. The scroll view is exposed so an outer
 * scrollable container can coordinate scrolling.
 */
package com.alvino.msg.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.msg.BR;
import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgActiveViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.MsgActiveBinding;

@Route(path = "/msg/msg/userMsg")
public class MsgUserFragment extends BaseFragment<MsgActiveBinding, MsgActiveViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {

    /**
     * Starts true so load-more is allowed before the view model has posted any hasMore value.
     */
    private boolean mIsLoadMore = true;

    @Override
    public View getScrollableView() {
        // Before the binding exists there is no view to report, so callers get null.
        if (binding == null) {
            return null;
        }
        return binding.scrollView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_active;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // The listener is set before the first load, so a state layout inflated by that load
        // already gets its retry handler; only inflated layouts with a tv_retry_btn view get one.
        binding.stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View inflatedView) {
                if (inflatedView.findViewById(R.id.tv_retry_btn) != null) {
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry sets the state view to 10001 and loads the data again.
                            binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            viewModel.loadData(true);
                        }
                    });
                }
            }
        });
        // The list sits inside scrollView, so its own nested scrolling is turned off and the outer
        // view scrolls.
        binding.recyclerView.setNestedScrollingEnabled(false);
        viewModel.loadData(true);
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
            public void onChanged(@Nullable Boolean loadState) {
                // Any change of the loading value, true or false, ends both the load-more and the
                // refresh indicators.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.uiState.statusCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                binding.stateView.setViewState(value, R.mipmap.act_icon_empty, getString(R.string.msg_active_no_data));
            }
        });
        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Kept so the load-more callback can refuse paging without asking the view model.
                mIsLoadMore = aBoolean;
            }
        });
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (!mIsLoadMore) {
            // Returning false when no more pages remain means no load is started; otherwise the
            // view model's own return value is handed to the layout.
            return false;
        }
        return viewModel.loadData(false);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        viewModel.loadData(true);
    }

}
