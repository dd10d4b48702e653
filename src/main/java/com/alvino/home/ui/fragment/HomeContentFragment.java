/*
 * Shows one home channel as a two-column staggered product grid with load-more paging, feeding
 * GoodsAdapter from the view model's categoryGoods list. Routed arguments supply the channel id
 * and, for channel 0, the banner and activity lists that become a header view. Loading starts when
 * the page becomes visible and continues through the refresh layout's delegate callbacks; the view
 * model's hasMore and finishRefresh events gate and end each load. The channel id, both lists and
 * the loaded goods are written into the arguments under "savedViewState" when the view is
 * destroyed or state is saved, and read back in onActivityCreated.
 */
package com.alvino.home.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.adapter.home.GoodsAdapter;
import com.alvino.home.adapter.home.HomeHeaderBean;
import com.alvino.home.ui.viewmodel.HomeContentViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshViewHolder;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeContentBaseBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面描述：
 * <p>
 * 首页标签详情界面
 */
@Route(path = "/home/fragment/home/content")
public class HomeContentFragment extends BaseFragment<HomeContentBaseBinding, HomeContentViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    //是否能加载更多
    private boolean mIsLoadMore = true;
    /**
     * A header view is added only for channel 0. restoreState can overwrite this value from the
     * saved bundle.
     */
    @Autowired
    long channelId;
    /**
     * When non-null, this list is cleared and refilled in place by the dataLoaded observer, so the
     * list passed in through the arguments or setter ends up holding the view model's banners.
     */
    @Autowired
    ArrayList<HomeBannerBean> waistBannerData;
    @Autowired
    ArrayList<HomeActivitiesBean> homeActivitiesBeans;
    GoodsAdapter mHomeAdapter;
    /**
     * Passed along with the header view. initData and every dataLoaded event reset its two lists.
     */
    HomeHeaderBean homeHeaderBean = new HomeHeaderBean();
    /**
     * Holds the last saved bundle, also loaded from the arguments, and restoreState reads only this field.
     */
    Bundle saveState;
    /**
     * Keeps only load-more: pull-down refresh is disabled, but this fragment stays the delegate,
     * so onBGARefreshLayoutBeginLoadingMore drives paging.
     */
    private void setBgaRefreshLayoutRefreshView(){
        //关闭下拉刷新，只保留加载更多
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        refreshViewHolder.setSpringDistanceScale(20);//这里固定20
        refreshViewHolder.setTopAnimDuration(200);
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setPullDownRefreshEnable(false);
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }
    /**
     * 从保存的Bundle恢复Fragment数据
     */
    private void restoreState(){
        // Does nothing until a saved bundle exists. The goods are copied into a new ArrayList
        // before categoryGoods is cleared, because the bundle may hold that same list object, and
        // clearing it first would empty the copy source.
        if (saveState != null) {
            channelId = saveState.getLong("id");
            waistBannerData = (ArrayList<HomeBannerBean>) saveState.getSerializable("waistBannerData");
            homeActivitiesBeans = (ArrayList<HomeActivitiesBean>) saveState.getSerializable("homeActivitiesBeans");
            ArrayList savedGoods = new ArrayList((ArrayList) saveState.getSerializable("categoryGoodsBeans"));
            viewModel.categoryGoods.clear();
            viewModel.categoryGoods.addAll(savedGoods);
        }
    }

    /**
     * Arguments 中有已保存的状态时进行还原。
     * */
    private boolean restoreStateFromArguments(){
        // Returns true only when a "savedViewState" bundle is found in the arguments and applied
        // through restoreState.
        if (getArguments().getBundle("savedViewState") != null) {
            saveState = getArguments().getBundle("savedViewState");
            restoreState();
            return true;
        }
        return false;
    }
    /**
     *
     * @return Bundle
     * 将数据保存到Bundle
     *
     */
    private Bundle saveState() {
        // The goods entry is the view model's own categoryGoods list object, not a copy made here.
        Bundle state = new Bundle();
        state.putLong("id", channelId);
        state.putSerializable("waistBannerData",waistBannerData);
        state.putSerializable("homeActivitiesBeans",homeActivitiesBeans);
        state.putSerializable("categoryGoodsBeans",viewModel.categoryGoods);
        return state;
    }
    /**
     *
     * 将数据保存到Arguments,在对Fragment进行销毁时进行数据保存
     */
    private void saveStateToArguments() {
        // Called from both onSaveInstanceState and onDestroyView. Each call replaces the
        // "savedViewState" entry with a fresh snapshot, and it requires arguments to exist.
        saveState = saveState();
        if (saveState != null)
            getArguments().putBundle("savedViewState", saveState);
    }

    /**
     * Replaces only this reference; homeHeaderBean keeps its previous list until initData or the
     * next dataLoaded event.
     */
    public void setHomeActivitiesBeans(ArrayList<HomeActivitiesBean> homeActivitiesBeans) {
        this.homeActivitiesBeans = homeActivitiesBeans;
    }

    public void setWaistBannerData(ArrayList<HomeBannerBean> waistBannerData) {
        this.waistBannerData = waistBannerData;
    }
    /**
     * 页面可见时延迟刷新数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page turns visible, a first-page load for the current channel is posted
        // 100 ms later on a new Handler tied to the calling thread's looper. Nothing happens when
        // the page becomes hidden.
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.loadData(true,channelId);
                }
            }, 100);
        }
    }

    public void setId(long channelId){
        this.channelId = channelId;
    }

    /**
     * Restoring here lets a fragment whose view was torn down and rebuilt regain its channel,
     * header lists and loaded goods from the arguments.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //组件恢复过程代码
        restoreStateFromArguments();
    }

    @Override
    public View getScrollableView() {
        // Falls back to looking up xrv_goods_content in the root view when the binding has no
        // recyclerView reference, and returns null before the binding exists.
        if (binding != null&&binding.recyclerView == null) {
            return (RecyclerView) binding.getRoot().findViewById(R.id.xrv_goods_content);
        }else if (binding == null) {
            return null;
        }else{
            return binding.recyclerView;
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_content;
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mHomeAdapter = new GoodsAdapter(getActivity());
        mHomeAdapter.setData(viewModel.categoryGoods);
        // The view model keeps this adapter, while the adapter reads the same categoryGoods list
        // object that the view model fills.
        viewModel.adapter =  mHomeAdapter;
        homeHeaderBean.setHomeActivitiesBeans(homeActivitiesBeans);
        homeHeaderBean.setWaistBannerData(waistBannerData);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        binding.recyclerView.setVerticalScrollBarEnabled(true);
        binding.recyclerView.setAdapter(mHomeAdapter);
        addHeadView();
        setBgaRefreshLayoutRefreshView();
    }

    public void addHeadView(){
        // Requires channel 0 and a non-null activity list. Called from initData and again after
        // each dataLoaded event.
        if(channelId==0&& homeActivitiesBeans!=null){
            mHomeAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.item_header_home,null),homeHeaderBean,getContext());
        }
    }

    @Override
    public void initParam() {
        // Injection comes first so channelId and both lists hold the routed values; restoreState
        // may later replace them from savedViewState.
        ARouter.getInstance().inject(this);
        super.initParam();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.finishRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //结束下拉刷新
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.uiEvents.categoryActivities.observe(this, new Observer<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>>() {
            @Override
            public void onChanged(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> activitiesCategoryBeans) {
                binding.refreshLayout.beginRefreshing();
            }
        });

        viewModel.uiEvents.state.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                state.intValue();
            }
        });
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // onBGARefreshLayoutBeginLoadingMore reads this flag to decide whether a further
                // page may load.
                mIsLoadMore = aBoolean;
            }
        });
        viewModel.uiEvents.dataLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The routed lists are refilled in place rather than replaced, so the objects
                // saveState() writes now hold fresh data. The header holder gets
                // viewModel.activities itself but the refilled banner list.
                if(waistBannerData!=null){
                    waistBannerData.clear();
                    waistBannerData.addAll(viewModel.banners);
                }
                if(homeActivitiesBeans!=null){
                    homeActivitiesBeans.clear();
                    homeActivitiesBeans.addAll(viewModel.activities);
                }
                homeHeaderBean.setHomeActivitiesBeans(viewModel.activities);
                homeHeaderBean.setWaistBannerData(waistBannerData);
                addHeadView();
            }
        });
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false without loading once hasMore has reported false. Otherwise it requests the
        // next page through loadData(false, channelId) and returns true.
        if (!mIsLoadMore) {
            return false;
        }

        viewModel.loadData(false,channelId);
        return true;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Banner and activity data are fetched again only when both lists came through the
        // arguments. The first page of goods reloads in every case once the view model exists.
        if(viewModel!=null){
            if(waistBannerData!=null&&homeActivitiesBeans!=null){
                //对数据进行更新
                viewModel.getHomeData();
            }
           viewModel.loadData(true,channelId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        //保存数据到Arguments
        saveStateToArguments();
    }

    @Override
    public void onDestroyView() {
        // Saving here as well as in onSaveInstanceState keeps the arguments current even when only
        // the view is destroyed and no instance state is saved.
        super.onDestroyView();

        saveStateToArguments(); //保存数据
    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
