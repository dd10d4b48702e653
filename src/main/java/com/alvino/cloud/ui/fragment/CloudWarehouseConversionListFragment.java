/*
 * Displays a paged list of conversion records with a title bar, pull-to-refresh and pull-up
 * paging. initData makes this fragment the refresh layout's delegate, starts a refresh load and
 * registers itself with the view model as ViewStateListener. It also routes the title bar's back
 * button to the view model. The view model's uiState live data ends the refresh and load-more
 * animations and sets mIsLoadMore, which gates every pull-up request.
 */
package com.alvino.cloud.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseConversionListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.CloudConversionWarehouseListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/Cloud/conversion/list")
public class CloudWarehouseConversionListFragment extends BaseFragment<CloudConversionWarehouseListBinding, CloudWarehouseConversionListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener{

    /**
     * True at start so a pull-up before the first hasMore update still loads; after that it
     * follows hasMore.
     */
    private boolean mIsLoadMore = true;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.cloud_conversion_warehouse_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Route arguments are injected before the base class setup runs, in the same order as the
        // other list fragment.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        // The list does not take part in nested scrolling with its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Passing true requests a refresh load; the load-more callback below passes false instead.
        viewModel.onLoadData(true);
        viewModel.initData(this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                                                   @Override
                                                   public void onLeftClick(View v) {
                                                       // Back is handled by the view model's finish rather
                                                       // than by this fragment closing its host directly.
                                                       viewModel.finish();
                                                   }

                                                   @Override
                                                   public void onTitleClick(View v) {

                                                   }

                                                   @Override
                                                   public void onRightClick(View v) {
                                                   }
                                               }
        );
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新和加载完成
        viewModel.uiState.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMore) {
                // Both spinners are ended on every signal, since the same live data reports the
                // end of either kind of load.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiState.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // A false value stops further pull-up loads until another hasMore update arrives.
                mIsLoadMore = b;
            }
        });


    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //判断带回刷新上啦加载
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down always requests a refresh load, regardless of mIsLoadMore.
        viewModel.onLoadData(true);
    }

    @Override
    public void setViewState(int number) {
        if (number == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Every state other than content shares one icon and the no-goods text.
            binding.stateView.setViewState(number, R.mipmap.coupons_icon_empty, getResources().getString(R.string.user_no_goods));
        }
    }



}
