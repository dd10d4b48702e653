/*
 * Shows one topic's subject and a paged list of its content for the topic id passed as a route
 * extra. The id is injected in initParam, then initData gives it to the view model and requests
 * the subject and the first page. Pull-to-refresh reloads page one. Load-more requests the next
 * page only while the view model's last hasMore event was true.
 */
package com.alvino.liveroom.videoplayback.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoTopicViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.ActVideoTopicBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/video/video/search/act/topic")
public class VideoTopicActivity extends BaseActivity<ActVideoTopicBinding, VideoTopicViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Autowired
    int topicId;

    /**
     * Holds the latest hasMore value. It starts false, so load-more is refused until the view
     * model reports that more data exists.
     */
    private boolean mIsLoadMore;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.topicList.setNestedScrollingEnabled(false);
        viewModel.topicId.set(topicId);

        viewModel.getSubjectById(topicId);
        viewModel.loadData(true, topicId);
    }

    @Override
    public void initParam() {
        // Reads topicId from the intent through the generated injector. The field stays 0 when the
        // extra is absent.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any loading event, whatever its value, ends both the load-more and the refresh
                // indicators.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiEvents.emptyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });

        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                mIsLoadMore = isLoadMore;
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!mIsLoadMore) {
            // Returning false tells the refresh layout that no load-more has started.
            return false;
        }
        viewModel.loadData(false, topicId);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // true asks the view model for the first page again.
        viewModel.loadData(true, topicId);
    }

}
