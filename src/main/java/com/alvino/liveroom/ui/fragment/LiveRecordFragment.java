/*
 * Shows a paged list of live recordings with pull-to-refresh and load-more. The BGARefreshLayout
 * gestures call back into this fragment, which asks the view model to load data: true on refresh,
 * false on load-more. The view model answers through listEvents. Its observers stop the spinners,
 * switch load-more on or off, and pick between the list and the state view.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRecordViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.LiveavLiveroomFragRecordListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

/**
 * 直播录像列表
 */
@Route(path = "/live/live/record/list")
public class LiveRecordFragment extends BaseFragment<LiveavLiveroomFragRecordListBinding, LiveRecordViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * Gate for load-more. It starts true and then follows listEvents.loadMoreEnabled, so the
     * layout stops requesting pages once the view model turns it off.
     */
    private boolean mIsLoadMore = true;

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load started.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_record_list;
    }

    @Override
    public int initVariableId() {
        return com.alvino.liveav.BR.viewModel;
    }

    @Override
    public void initParam() {
        // 注解的自动注入
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        binding.refreshLayout.setDelegate(this);
        // The header holder is built with the application context, and true enables its
        // loading-more view.
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The first load passes true, the same argument a pull-down refresh uses.
        viewModel.onLoadData(true);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listEvents.refreshFinished.observe(this, aBoolean -> {
            // Both the footer and the header are ended on every finish event, because the same
            // event follows either a refresh or a load-more.
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
        });
        viewModel.listEvents.loadMoreEnabled.observe(this, aBoolean -> mIsLoadMore = aBoolean);
        viewModel.listEvents.viewStateEvent.observe(this, this::setViewState);
    }

    @Override
    public void setViewState(int state) {
        // Any state other than STATE_CONTENT hides the list and shows the state view with the
        // no-video image and text, passing the state code through.
        if (state == BaseMultiStateView.STATE_CONTENT) {
            // 正常
            binding.multiStateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.multiStateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            binding.multiStateView.setViewState(
                    state,
                    R.mipmap.video_act_no_live,
                    getResources().getString(R.string.voide_no_love));
        }
    }
}
