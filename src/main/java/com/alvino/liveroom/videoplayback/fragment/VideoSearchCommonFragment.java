/*
 * Shows search results for content in a list that plays video inline, paging through
 * loadData(refresh, content) from the refresh layout callbacks. The state event switches between
 * the list and an empty view and redraws the adapter. On page 1 it waits briefly, then decides
 * whether to play based on the host VideoSearchActivity's view model. Pausing and destroying the
 * view stop playback, and resuming restarts it when the host's searchType is 0, so the fragment
 * only works inside that activity. A tapped result opens the playback route with the query, page,
 * position and list.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.act.VideoSearchActivity;
import com.alvino.liveroom.videoplayback.adapter.VideoSearchAdapter;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchCommonViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.PlayStateEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.VideoCommonSearchBinding;

@Route(path = "/video/video/search/common")
public class VideoSearchCommonFragment extends BaseFragment<VideoCommonSearchBinding, VideoSearchCommonViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Starts true and then mirrors the last hasMore value; it gates load-more.
     */
    private boolean mIsLoadMore = true;

    /**
     * Search text; injection can set it to null, which getContent turns into an empty string.
     */
    @Autowired
    String content = "";
    private VideoSearchAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_video_common_search;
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
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built from viewModel.records and the view model; it is redrawn with notifyDataSetChanged
        // whenever the content state arrives.
        adapter = new VideoSearchAdapter(getLayoutInflater(), viewModel.records, viewModel);
        binding.recycleView.setAdapter(adapter);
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
        viewModel.uiEvents.state.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewState) {
                // Only content and empty change visibility; any other state leaves the views as
                // they were.
                if (viewState == BaseMultiStateView.STATE_CONTENT) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.recycleView.setVisibility(View.VISIBLE);
                } else if (viewState == BaseMultiStateView.STATE_EMPTY) {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recycleView.setVisibility(View.GONE);
                    binding.stateView.setViewState(viewState, R.mipmap.order_icon_empty, getResources().getString(R.string.ugckit_no_content));
                    //搜索没有内容，取消播放暂停
                    RxBus.getDefault().post(new PlayStateEvent(0));
                }
                // This check is separate from the visibility one. On content the adapter is
                // redrawn, and only for page 1 does the list jump to the first item and decide
                // playback.
                if (viewState == BaseMultiStateView.STATE_CONTENT) {
                    adapter.notifyDataSetChanged();
                    if (viewModel.currentPage == 1) {
                        binding.recycleView.setFirstVisibleItemPosition(0);
                        // The decision runs 10 ms later and reads the host's visible and
                        // searchType at that moment.
                        binding.recycleView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The cast fails with ClassCastException if the host is any other
                                // activity.
                                VideoSearchActivity activity = (VideoSearchActivity) getActivity();
                                // Plays only when the host reports visible and searchType 0; every
                                // other combination stops playback.
                                if (activity.getViewModel().visible.get() && activity.getViewModel().searchType.get()==0) {
                                    binding.recycleView.startPlay();
                                }else {
                                    binding.recycleView.stopPlay();
                                }
                            }
                        }, 10);
                    }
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


        viewModel.uiEvents.clickedItem.observe(this, new Observer<VideoRecordsBean>() {
            @Override
            public void onChanged(@Nullable VideoRecordsBean recordHitsBean) {
                int positon = viewModel.records.indexOf(recordHitsBean);
                // "currentListing" is fixed at 3 for this screen and the query goes along under
                // "search"; position is -1 if the record is not in records.
                ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 3).withInt("pager", viewModel.currentPage).withInt("position", positon).withString("search", content).withInt("anchorUserId", recordHitsBean.getUserId()).withSerializable("dataList", viewModel.records).navigation();
            }
        });
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!mIsLoadMore) {
            return false;
        }
        // Load-more passes false and pull-down passes true; that flag is the only difference
        // between the two requests.
        viewModel.loadData(false, content);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.loadData(true, content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback stops whenever the view goes away or the fragment pauses, so no video keeps
        // running off screen.
        binding.recycleView.stopPlay();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.recycleView.stopPlay();
    }


    @Override
    public void onResume() {
        super.onResume();
        VideoSearchActivity activity = (VideoSearchActivity) getActivity();
        // Unlike the page-1 check, resume looks only at searchType and not at visible.
        if(activity.getViewModel().searchType.get()==0){
            binding.recycleView.startPlay();
        }
    }

    public String getContent() {
        // Null or empty both come back as an empty string.
        if (TextUtils.isEmpty(content)) return "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    //暂停视屏播放
    public void stopPlay() {
        binding.recycleView.stopPlay();
    }
    //开始视屏播放
    public void startPlay() {
        binding.recycleView.startPlay();
    }
}
