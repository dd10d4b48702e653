/*
 * Lists referee results in a refreshable, paged listView. Router arguments give the link-mic type
 * and the anchor-list flag, and initData passes them to the view model with the context and child
 * fragment manager before it triggers a refresh in code. Every refresh reaches
 * onBGARefreshLayoutBeginRefreshing, which calls onLoadData(true) after 300 ms. Load-more calls
 * onLoadData(false) only while the view model's hasMore is true. The view model answers through
 * uiEvents: emptyState switches between the list and the state view, and finishRefresh ends the
 * header and footer animations.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.FragmentReviewMarkListBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/linkMic/referee/result")
public class LiveRefereeResultListFragment extends BaseFragment<FragmentReviewMarkListBinding, LiveRefereeResultViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * ARouter injects this from the arguments in initParam, and initData forwards it unchanged to
     * the view model.
     */
    @Autowired
    int linkMicType;

    @Autowired
    boolean isAnchorList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_review_mark_list;
    }

    @Override
    public int initVariableId() {
        return com.alvino.liveav.BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // This must come before beginRefreshing, because that call leads to onLoadData, and by
        // then the view model should hold these arguments.
        viewModel.initData(getContext(), getChildFragmentManager(), linkMicType, isAnchorList);
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.listView.setNestedScrollingEnabled(false);

        // Triggers onBGARefreshLayoutBeginRefreshing through the delegate set above, which is how
        // the first data request is made.
        binding.refreshLayout.beginRefreshing();

        binding.stateView.setOnInflateListener((inflateId, view) -> {

        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.emptyState.observe(this, integer -> {
            // Three states are mapped, and other values change nothing. Both EMPTY and FAIL hide
            // the list and show the same empty image and text.
            if (integer == BaseMultiStateView.STATE_CONTENT) {
                // 正常
                binding.stateView.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
            } else if (integer == BaseMultiStateView.STATE_EMPTY) {
                binding.stateView.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
                binding.stateView.setViewState(
                        integer,
                        R.mipmap.ic_player_empty,
                        getResources().getString(R.string.live_player_result_empty));
            } else if (integer == BaseMultiStateView.STATE_FAIL) {
                binding.stateView.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
                binding.stateView.setViewState(
                        integer,
                        R.mipmap.ic_player_empty,
                        getResources().getString(R.string.live_player_result_empty));
            }
        });

        // One event ends both the loading-more footer and the refreshing header, so it serves
        // either kind of request.
        viewModel.uiEvents.finishRefresh.observe(this, aBoolean -> {
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();

        });

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When the view model reports no more pages, returning false keeps the layout from
        // starting a load.
        if (!viewModel.hasMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The Handler posts onLoadData(true) 300 ms later on the calling thread's Looper, so the
        // request starts after the refresh begins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.onLoadData(true);
            }
        }, 300);
    }

}
