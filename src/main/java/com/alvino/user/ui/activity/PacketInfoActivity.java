/*
 * Lists red packet details with paging on a SmartRefresh layout. initData requests the first page
 * and registers a refresh and load-more listener, which calls onLoadData with true or false. The
 * view model answers with a loading event that ends both animations and a hasMore event that
 * switches load-more off through setNoMoreData. setViewState swaps the list for a state view when
 * there is no content.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.PacketInfoVM;

import unnamed.ActRedPacketInfoBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.jetbrains.annotations.NotNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ViewStateListener;

@Route(path = "/user/red/package/info")
public class PacketInfoActivity extends BaseActivity<ActRedPacketInfoBinding, PacketInfoVM>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    //判断是否可以加载更多
    private boolean mIsLoadMore = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_red_packet_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The first page is requested before the listener is registered, so the initial load does
        // not pass through onRefresh.
        viewModel.onLoadData(true);
        viewModel.initData(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                viewModel.onLoadData(false);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                viewModel.onLoadData(true);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新完成
        viewModel.uiEvents.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // One event ends both the refresh and the load-more animation, whichever one was
                // running.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        //是否可以加载更多
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                mIsLoadMore = aBoolean;
                // For example, hasMore false sets no-more-data to true, and the layout stops
                // offering load-more until a later event sets it back.
                binding.refreshLayout.setNoMoreData(!mIsLoadMore);
            }
        });
    }

    //上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With no more data, this reports that nothing started and skips the request.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    /**
     * 设置状态view
     */
    @Override
    public void setViewState(int stateType) {
        // 10001 时显示列表，其余状态显示状态页
        if (stateType == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Every non-content state gets this one icon and message.
            binding.stateView.setViewState(stateType, R.mipmap.coupons_icon_empty, getResources().getString(R.string.pg_info_no));
        }
    }
}
