/*
 * Shows a live room's goods list in a RecyclerView backed by LiveGoodsListViewModel, after copying
 * the injected room arguments into the view model. A scroll listener records how far from the end
 * the user stopped scrolling. When the view model reports a reload, the list scrolls back to the
 * same distance from the end, so the view holds even if items were added at the start. Each
 * onResume requests the list again. A detail event posts a LiveRecordGoodsState when showFloatView
 * allows it, and onDestroy cancels the view model's countdown timer.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsListViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;

import unnamed.FragmentStackUtils;
import unnamed.LiveGoodsListBinding;
import unnamed.LiveRecordGoodsState;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

/**
 * 直播间商品列表
 */
@Route(path = "/live/live/shopping/list/goods")
public class LiveGoodsListFragment extends BaseFragment<LiveGoodsListBinding, LiveGoodsListViewModel>
                                    implements FragmentStackUtils.BackClickListener{

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_goods_list_frag;
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }
    
    @Autowired
    String userId;
    @Autowired
    boolean mIsCreateRoom;
    @Autowired
    int liveRecordId;
    @Autowired
    int liveRecordStatus;
    @Autowired
    String groupId;

    /**
     * lastItemPosition is the last visible index when scrolling stopped. endPosition is that
     * index's distance from the list end, and -1 means the user has not yet stopped a scroll.
     */
    private int lastItemPosition = 0;
    private int endPosition = -1;

    @Override
    public void initParam() {
        // Injection has to fill the fields before initData copies them into the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Whether the user created the room decides if goods can be selected in the list.
        viewModel.isSelectable.set(mIsCreateRoom);
        viewModel.liveRecordId.set(liveRecordId);
        viewModel.liveRecordStatus.set(liveRecordStatus);
        viewModel.imGroupId.set(groupId);
        binding.goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is recorded only when scrolling settles, and only for a
                // LinearLayoutManager. For example, 20 items with last visible index 14 give
                // endPosition 6.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        //获取最后一个可见的位置
                        lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        endPosition = viewModel.goodsItems.size() - lastItemPosition;
                    }

                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //展示商品浮窗
        viewModel.liveEvents.detailsEvent.observe(this, new Observer<LiveRecordGoodsResponse>() {
            @Override
            public void onChanged(@Nullable LiveRecordGoodsResponse liveGoodsItem) {
                // The float view is requested only for a non-null item, and only when
                // showFloatView for the current activity returns true.
                if (null != liveGoodsItem && viewModel.showFloatView(getActivity())){
                    RxBus.getDefault().post(new LiveRecordGoodsState(true, liveGoodsItem));
                }
            }
        });
        //修改用户浏览位置
        viewModel.liveEvents.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Continuing the example, endPosition 6 with 25 items after the reload scrolls to
                // index 19. Before the first settled scroll, nothing moves.
                if (endPosition != -1) {
                    binding.goodsRecyclerView.scrollToPosition(viewModel.goodsItems.size()-endPosition);
                }
            }
        });
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onDestroy() { //释放定时器
        super.onDestroy();
        // Stops the view model's countdown so it does not keep running after the fragment is gone.
        cleanTimer();

    }

    /**
     * 每次回到页面时刷新商品列表
     */
    @Override
    public void onResume() {
        super.onResume();
        // The record id goes to the view model as a string; if the argument was missing, that is
        // "0".
        viewModel.getLiveRecordGoodsList(liveRecordId + "");
    }
    
    /**
     * Cancels and nulls the timer, so later calls do nothing when no timer exists.
     */
    public void cleanTimer(){

    	if(viewModel.countDownTimer!=null){

    		viewModel.countDownTimer.cancel();
    		
    		viewModel.countDownTimer=null;
    	}

    }
}
