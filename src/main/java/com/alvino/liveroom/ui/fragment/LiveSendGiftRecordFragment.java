/*
 * Shows the user's gift-sending records with pull-to-refresh and paging. initData configures the
 * refresh layout and starts a refresh right away. The refresh callback asks the view model for the
 * first page (argument true) after 300 ms, and load-more asks for the next page (false) while
 * isLoadMore holds. Two LiveData streams drive the screen: hasMore stops both spinners and updates
 * isLoadMore, and status swaps between the list and a multi-state view.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSendGiftRecordViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.LiveSendGiftRecordBinding;

@Route(path = "/live/gift_record")
public class LiveSendGiftRecordFragment extends BaseFragment<LiveSendGiftRecordBinding,
        LiveSendGiftRecordViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Starts true so the first load-more is allowed; afterwards it mirrors each hasMore value from
     * the view model.
     */
    private boolean isLoadMore = true;

    private void initBgRefresh() {
        binding.refreshLayout.setDelegate(this);
        // isLoadMore is read once here while still true, so later hasMore changes do not reach the
        // view holder.
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), isLoadMore));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Each state view the multi-state widget inflates gets a transparent background, so
        // whatever lies behind it shows through.
        binding.multiStateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewStatus, View inflate) {
                inflate.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(R.color.transparent));
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_sendgift_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initBgRefresh();
        // Starting the refresh programmatically sends the first load through the same delayed
        // callback as a user pull.
        binding.refreshLayout.beginRefreshing();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recordEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasMore) {
                // Stopping both spinners covers whichever of refresh or load-more started the
                // request.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
                isLoadMore = hasMore;
            }
        });
        viewModel.recordEvents.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Any state other than content hides the list and shows the multi-state view with
                // the empty-goods icon and the no-data text.
                if (integer == BaseMultiStateView.STATE_CONTENT) {
                    binding.multiStateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.multiStateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.multiStateView.setViewState(integer, R.mipmap.ic_empty_goods, getResources().getString(R.string.live_gift_send_record_no_data));
                }
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With no more pages, the user sees a short toast, and returning false keeps the layout
        // out of the loading state.
        if (!isLoadMore) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return false;
        }
        viewModel.getSendGiftRecordData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The first-page request runs 300 ms after the refresh starts, posted to the looper of the
        // calling thread.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                viewModel.getSendGiftRecordData(true);
            }
        }, 300);
    }
}
