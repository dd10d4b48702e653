/*
 * Shows a paged list of top-up records inside a BGARefreshLayout, with a multi-state view taking
 * the list's place whenever the state is not content. initData makes this activity the layout's
 * delegate and requests the first page. Pull-to-refresh reloads page one after a 300 ms delay.
 * Load-more asks for the next page only while the view model last reported that more data exists.
 * The view model's events drive the screen: finishEvent stops both spinners, stateEvent switches
 * between the list and the state view, and hasMoreEvent updates mIsLoadMore.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.TopUpRecordListBinding;

@Route(path = "/live/live/top/up/record")
public class LiveTopUpRecordActivity extends BaseActivity<TopUpRecordListBinding, LiveTopUpRecordViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Starts true, so the first load-more attempt goes ahead even before any hasMoreEvent has
     * arrived.
     */
    private boolean mIsLoadMore = true;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_top_up_record_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.recordList.setNestedScrollingEnabled(false);
        //初始化View的一些状态
        viewModel.loadData(true);
        initStatus(true, null);
        binding.stateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View inflatedView) {
                // An inflated state layout without tv_retry_btn gets no listener, instead of
                // failing on a null view.
                if (inflatedView.findViewById(R.id.tv_retry_btn)!=null) {
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry sets state 10001, the state the viewStateEvent observer below
                            // treats as showing the list, and requests the first page again.
                            binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                            viewModel.loadData(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化界面LiveData的观察者
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Both end calls run on every finishEvent, so a single event stops whichever of
                // refresh or load-more was running.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.events.stateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // The comparison unboxes the Integer, so stateEvent must never post null.
                if (state==BaseMultiStateView.STATE_CONTENT) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.recordList.setVisibility(View.VISIBLE);
                } else {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recordList.setVisibility(View.GONE);
                    // Every non-content state gets the same empty-record icon and text, passed
                    // along with the state code.
                    binding.stateView.setViewState(state,R.mipmap.act_icon_top_up_empty,
                            getString(R.string.live_top_up_record_empty_content));
                }
            }
        });
        viewModel.events.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The next onBGARefreshLayoutBeginLoadingMore call reads this value to decide
                // whether to request another page.
                mIsLoadMore = aBoolean;
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // new Handler() binds to the looper of the thread calling this delegate, and the delayed
        // reload always asks for the first page through loadData(true).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.loadData(true);
            }
        }, 300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more started. Returning true means
        // loadData(false) was issued, and a later finishEvent ends the spinner.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false);
        return true;
    }
}
