/*
 * Shows search results for content as a plain list, paging through loadData(refresh, content) from
 * the refresh layout. The view model's events close the loading indicators and switch between the
 * list and an empty view. They also update whether load-more is allowed and open the playback
 * route for a tapped video with the query, pageNum, its position and the full records list.
 * initParam runs ARouter.inject so content holds the argument before the callbacks send it.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.FragVideoSearchBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/video/video/search/video")
public class VideoSearchFragment extends BaseFragment<FragVideoSearchBinding, VideoSearchViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Gates load-more; starts true and then holds the last hasMore value.
     */
    private boolean mIsLoadMore = true;

    /**
     * Search text sent with every load and with the playback route; setContent replaces it, and
     * injection may leave it null.
     */
    @Autowired
    String content = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_video_video_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Registers this fragment for both the pull-down and the load-more callbacks.
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.listView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //网络加载结束
        viewModel.uiEvents.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStear) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        //状态view
        viewModel.uiEvents.emptyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewState) {
                // Only content and empty change visibility; the empty state also gets the empty
                // picture and no-content text, and any other state changes nothing.
                if (viewState == BaseMultiStateView.STATE_CONTENT) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                } else if (viewState == BaseMultiStateView.STATE_EMPTY) {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.stateView.setViewState(viewState, R.mipmap.order_icon_empty, getResources().getString(R.string.ugckit_no_content));
                }
            }
        });
        //是否显示底部
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMoreEnabled) {
                mIsLoadMore = loadMoreEnabled;
            }
        });


        viewModel.uiEvents.selectedVideo.observe(this, new Observer<VideoRecordsBean>() {
            @Override
            public void onChanged(@Nullable VideoRecordsBean recordHitsBean) {
                // indexOf gives -1 if the tapped record is not in records; the page sent here is
                // pageNum rather than a currentPage.
                int positon = viewModel.records.indexOf(recordHitsBean);
                ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 3).withInt("pager", viewModel.pageNum).withInt("position", positon).withString("search", content).withInt("anchorUserId", recordHitsBean.getUserId()).withSerializable("dataList", viewModel.records).navigation();
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With no more data the layout is told false and no request is made; otherwise
        // loadData(false, content) runs and the loading event later closes the footer.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.loadData(false, content);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Logs the query before a pull-down reload with refresh set to true.
        LogUtils.i("搜索内容=======VideoSearchFragment===" + content);
        viewModel.loadData(true, content);
    }

    public String getContent() {
        // Null or empty content both come back as an empty string.
        if (TextUtils.isEmpty(content)) return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("查看日子hi=============onResume");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100);
        }
    }

    /**
     * Gives callers outside the fragment the view model that holds records and the page state.
     */
    public VideoSearchViewModel getViewModel() {
        return viewModel;
    }
}
