/*
 * Shows one page of the gift picker as a four-column grid. setData must run before initData for
 * its listeners to reach the GiftAdapter, because initRecycler builds the adapter once with the
 * listener fields' values at that moment. The gift list is copied into a field that the adapter
 * receives by reference. initStatus forwards a reset to the adapter and does nothing until the
 * grid exists.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.SpacesItemDecoration;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;
import unnamed.GiftAdapter;
import unnamed.GiftActionListener;
import unnamed.LiveGiftListener;
import unnamed.LiveGiftParentItemBinding;

@Route(path = "/live/gift_page_item")
public class LiveGiftItemParentFragment extends BaseFragment<LiveGiftParentItemBinding, BaseViewModel> {

    //礼物适配器
    private GiftAdapter mItemOldTypeAdapter;
    /**
     * Passed to the adapter by reference, and setData clears and refills it in place.
     */
    private List<LiveGiftBean> mGiftBeanList = new ArrayList<>();
    private LiveGiftListener mSelectedListener;
    private GiftActionListener mGiftItemClickListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.live_fg_item_gift_parent;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initRecycler();
    }

    /**
     * 初始化重置数据
     */
    public void initStatus() {
        // The adapter stays null until initData builds the grid, so a reset requested by the pager
        // before then is skipped.
        if (mItemOldTypeAdapter != null) {
            mItemOldTypeAdapter.initStatus();
        }
    }

    /**
     * 初始化适配器
     */
    private void initRecycler() {
        int spancount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(AppContextHolder.getContext(), spancount);
        // The 5dp gap is converted to pixels and uses the same span count as the layout manager,
        // so the spacing matches the four columns.
        SpacesItemDecoration decoration = new SpacesItemDecoration(spancount, DensityUtils.dp2px(5.0F), false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setItemAnimator(new CustomDefaultItemAnimator());
        // A zero change duration makes changed items update without an animated transition.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        mItemOldTypeAdapter = new GiftAdapter(AppContextHolder.getContext(), mGiftBeanList, mGiftItemClickListener, mSelectedListener);
        binding.recyclerView.setAdapter(mItemOldTypeAdapter);
    }

    /**
     * 礼物设置数据
     *
     */
    public void setData(List<LiveGiftBean> giftList, GiftActionListener giftItemClickListener, LiveGiftListener selectListener){
        // Filling the existing list keeps the reference the adapter holds, and a null giftList
        // throws in addAll.
        mGiftBeanList.clear();
        mGiftBeanList.addAll(giftList);
        this.mGiftItemClickListener = giftItemClickListener;
        this.mSelectedListener = selectListener;
    }
}
