/*
 * Shows a pull-to-refresh list of either the users an anchor follows or the anchor's fans, chosen
 * by the routed type argument. initParam injects type and anchorUserId, and initData wires up the
 * refresh layout and hands both values to the view model. onResume and the pull-to-refresh gesture
 * call onLoadData(true), and load-more calls onLoadData(false). The view model answers through
 * LiveData: request completion stops the spinners, hasMore gates load-more, and a dialog event
 * shows a subscription prompt. setViewState switches between the list and an empty view whose text
 * depends on type.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveFocusFansFragViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.FragmentLiveFocusListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/live/live/focus/or/fans")
public class LiveFocusOrFansFragment extends BaseFragment<FragmentLiveFocusListBinding, LiveFocusFansFragViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {
    //type:0表示关注列表,type:1则为粉丝列表
    @Autowired
    int type;
    @Autowired
    int anchorUserId;

    /**
     * Created lazily on the first dialog event and reused afterwards, so repeated events show at
     * most one dialog.
     */
    LiveDialog mDialogLive;
    //是否可以加载更多
    private boolean mIsLoadMore = true;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_fans_focus_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment itself receives the refresh and load-more callbacks below.
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Relies on initParam having already injected these fields, so the view model gets the
        // routed user id and list mode.
        viewModel.targetUserId.set(anchorUserId);
        viewModel.listMode.set(type);
        // Passing this fragment as a ViewStateListener lets the view model drive setViewState.
        viewModel.initData(this);
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam, so the routed fields are set before the base
        // setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新完成
        viewModel.uiEvents.requestFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                // Both spinners are stopped whichever one was running, and the boolean value is
                // ignored.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        //弹出关注的dialog
        viewModel.uiEvents.dialogVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (mDialogLive == null) {
                    mDialogLive = new LiveDialog(getActivity(), new LiveDialog.Builder(new LiveCallBackListener() {
                        @Override
                        public void close() {
                            // Closing the dialog triggers the subscribe action with the view
                            // model's current type, and confirming does nothing.
                            viewModel.onLiveSubscribe(viewModel.type.get());
                        }
                        @Override
                        public void onConfirm() {

                        }
                    }, AppContextHolder.getContext().getString(R.string.live_dialog_content_1)));
                }
                if (!mDialogLive.isShowing()) {
                    mDialogLive.show();
                }
            }
        });
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // A false value makes onBGARefreshLayoutBeginLoadingMore refuse further loads
                // until a later true arrives.
                mIsLoadMore = value;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display, so the list is reloaded whenever the
        // user returns to it.
        viewModel.onLoadData(true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!mIsLoadMore) {
            // Returning false tells the refresh layout that no load-more has started.
            return false;
        }
        viewModel.onLoadData(false);
        return true;
    }

    /**
     * Called through the view model. STATE_CONTENT shows the list; any other state hides the list
     * and passes that state to the multi-state view with the empty icon and text.
     */
    @Override
    public void setViewState(int state) {

        //根据延时状态决定显示空布局还是界面
        if (state == BaseMultiStateView.STATE_CONTENT) {
            binding.stateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            //为空布局赋值不同的内容
            if (type == 0) {
                // Type 0 gets the no-focus text. Every other value, including 1, falls through to
                // the no-fans text.
                binding.stateView.setViewState(state, R.mipmap.focus_icon_empty, getResources().getString(R.string.live_no_focus));
            } else {
                binding.stateView.setViewState(state, R.mipmap.focus_icon_empty, getResources().getString(R.string.live_no_fans));
            }
        }
    }
}
