/*
 * Shows the live room list in a refresh layout and exposes its recycler to ScrollableHelper as the
 * scrollable child. Its refresh callbacks start no loading. The view model's events end the
 * refresh animations and show or hide a loading dialog.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import unnamed.AbstractDrawerAnchorListBinding;

@Route(path = "/live/live/LiveRoom")
public class LiveListFragment extends BaseFragment<AbstractDrawerAnchorListBinding, LiveListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate,
        ScrollableHelper.ScrollableContainer {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_room_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Returns null until the binding exists, so callers must handle a null view before the layout
     * is inflated.
     */
    @Override
    public View getScrollableView() {
        if (binding == null) {
            return null;
        }
        return binding.recyclerView;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any topInfoLoaded emission ends both the refresh and the load-more animations.
        viewModel.events.topInfoLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.events.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean booleanResponse) {
                // True shows a dialog with an empty message; false dismisses it.
                if (booleanResponse == true) {
                    showDialog("");
                } else {
                    dismissDialog();
                }
            }
        });
    }
    /**
     * Pulling to refresh requests nothing here; the indicator stops only when the view model emits
     * topInfoLoaded.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means load-more never fetches data from this fragment.
        return false;
    }
}
