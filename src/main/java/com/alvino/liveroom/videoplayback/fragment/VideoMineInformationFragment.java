/*
 * Shows one user's video records as a paged list, where type chooses which list is loaded and
 * which empty-state picture and text appear. initParam fills type and userId from the arguments.
 * initData then wires the refresh layout and adapter and asks for page 1, and initViewObservable
 * subscribes to the view model's events. Reaching the bottom asks for the next page only while the
 * last hasMoreData value was true. A tapped record opens the playback route with the whole list,
 * the page and its position.
 */
package com.alvino.liveroom.videoplayback.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import me.tatarka.bindingcollectionadapter2.BR;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.VideoMineInformationListBinding;
import unnamed.ViewStateListener;

@Route(path = "/video/video/mine/information")
public class VideoMineInformationFragment extends BaseFragment<VideoMineInformationListBinding, VideoMineInformationListViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer, ViewStateListener {
    /**
     * Starts true so the first load-more is allowed before hasMoreData has sent anything; after
     * that it holds the last value that event sent.
     */
    private boolean mIsLoadMore = true;

    /**
     * Argument "type" is sent to getUserHomeList and stored as type+1 in loadingState; in
     * setViewState, 0 picks the works picture and any other value picks the other one.
     */
    @Autowired
    int type;
    @Autowired
    int userId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_video_mine_information;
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
        // Only the bottom load-more gesture is active; a reload from page 1 comes through
        // dataRefreshEvent instead of a pull-down.
        binding.refreshLayout.setPullDownRefreshEnable(false);

        binding.multiStateView.setOnInflateListener(new BaseMultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewState, View inflatedView) {
                // Not every inflated state layout has the retry button, so it is looked up first;
                // a tap only switches back to the content state and requests nothing.
                if(inflatedView.findViewById(R.id.tv_retry_btn) != null){
                    inflatedView.findViewById(R.id.tv_retry_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.multiStateView.setViewState(BaseMultiStateView.STATE_CONTENT);
                        }
                    });
                }
            }
        });

        viewModel.initData(this);
        // Nested scrolling is off; the outer scrolling container reaches this screen through
        // getScrollableView, which returns scrollView.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The next line reads viewModel.adapter, so the adapter must be built first.
        viewModel.initAdapter(getActivity());
        binding.recyclerView.setAdapter(viewModel.adapter);
        //设置加载类型
        viewModel.loadingState.set(type+1);
        viewModel.getUserHomeList(userId,type,1);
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
        viewModel.events.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStear) {
                // Both indicators are closed whatever Boolean arrives.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        //状态view
        viewModel.events.viewStateChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer viewState) {
            }
        });
        //是否显示底部
        viewModel.events.hasMoreData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMoreEnabled) {
                mIsLoadMore = loadMoreEnabled;
            }
        });


        viewModel.events.itemClickEvent.observe(this, new Observer<VideoRecordsBean>() {
            @Override
            public void onChanged(@Nullable VideoRecordsBean recordHitsBean) {
                // indexOf compares with equals and gives -1 when the tapped record is not in
                // records; that index, currentPage and the records list go to the playback route.
                int positon = viewModel.records.indexOf(recordHitsBean);
                ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", viewModel.loadingState.get()).withInt("pager", viewModel.currentPage).withInt("position", positon).withInt("anchorUserId", recordHitsBean.getUserId()).withSerializable("dataList", viewModel.records).navigation();
            }
        });
        viewModel.events.dataRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reloads page 1 with the same userId and type.
                viewModel.getUserHomeList(userId,type,1);
            }
        });
    }

    @Override
    public void setViewState(int viewState) {
        //10001 显示列表
        if(viewState == BaseMultiStateView.STATE_CONTENT){
            binding.multiStateView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }else {
            binding.multiStateView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            if(type == 0){
                binding.multiStateView.setViewState(viewState, R.mipmap.video_act_works,getResources().getString(R.string.voide_no_works));
            }else {
                binding.multiStateView.setViewState(viewState, R.mipmap.video_act_no_live,getResources().getString(R.string.voide_no_love));
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no loading began. Otherwise the page number goes
        // up first: currentPage 1 becomes 2, page 2 is requested, and refreshFinished later closes
        // the indicator.
        if (!mIsLoadMore) {
            return false;
        }
        viewModel.currentPage++;
        viewModel.getUserHomeList(userId,type,viewModel.currentPage);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View getScrollableView() {
        // Null until the binding exists, so callers must handle a fragment whose view is not yet
        // made.
        if (binding == null) {
            return null;
        }
        return binding.scrollView;
    }
}
