/*
 * Fills anchorId and liveRecord from the route arguments before the base setup, then in initData
 * passes the gift listener and both ids to the view model and loads the backpack list. Three
 * view-model LiveData drive the view. indicators rebuilds the row of page dots, selectedIndex
 * moves the highlighted dot, and status switches between the empty view and the pager.
 * mLastPosition is shared state between the dot observers and is reset whenever the dots are
 * rebuilt.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftBackpackViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftBackpackBindingBase;
import unnamed.LiveGiftListener;

/**
 * Backpack page of the gift panel: free gifts in pages of a grid, a row of page dots and the coin
 * balance. anchorId and liveRecord come from the route arguments.
 */
@Route(path = "/live/gift_backpack")
public class LiveBackpackFragment extends BaseFragment<GiftBackpackBindingBase, LiveGiftBackpackViewModel> {
    @Autowired
    String anchorId;
    @Autowired
    String liveRecord;
    /**
     * Set through initGiftData before the view model exists; handed to it in initData.
     */
    private LiveGiftListener mSelectedListener;
    /**
     * The dot views now shown, in page order; they are replaced as a whole on each indicators
     * update.
     */
    private final List<ImageView> dotViews = new ArrayList<>();
    /**
     * Index of the dot last highlighted, which is grayed out on the next selection.
     */
    private int mLastPosition = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gift_backpack;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before the base setup so that both fields are filled by the time initData
        // passes them on.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    /**
     * 设置礼物选中监听
     */
    public void initGiftData(LiveGiftListener selectedListener) {
        this.mSelectedListener = selectedListener;
    }

    @Override
    public void initData() {
        super.initData();
        // Null if initGiftData was not called before the view was set up.
        viewModel.setSelectedListener(mSelectedListener);
        // The panels read the anchor and live record ids from these two fields when sending.
        viewModel.titleText.set(anchorId);
        viewModel.subtitleText.set(liveRecord);
        viewModel.getLiveGiftBackpackList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.state.indicators.observe(this, new Observer<List<ImageView>>() {
            @Override
            public void onChanged(@Nullable List<ImageView> imageViews) {
                // The old dots are dropped and the new list is added in order; mLastPosition goes
                // back to 0 because the previous index may not exist in the new list.
                dotViews.clear();
                if (imageViews != null) {
                    dotViews.addAll(imageViews);
                }
                mLastPosition = 0;
                binding.llDotParent.removeAllViews();
                for (View view : dotViews) {
                    binding.llDotParent.addView(view);
                }
            }
        });
        viewModel.state.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer index) {
                if (index != null) {
                    // A null index is ignored, which leaves the highlight and mLastPosition as
                    // they were.
                    selectedDot(mLastPosition, index);
                }
            }
        });
        // 10001: the backpack has gifts; 10003: empty or failed.
        viewModel.state.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // Only STATE_EMPTY shows the empty view; a null or any other status shows the
                // pager.
                boolean empty = status != null && status == BaseMultiStateView.STATE_EMPTY;
                binding.viewEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void selectedDot(int lastPosition, int position) {
        // With 3 dots, last 0 and index 2, dot 0 turns gray and dot 2 turns green; an index of 5
        // fails the bounds check and no dot changes.
        if (position >= 0 && position < dotViews.size() && lastPosition < dotViews.size()) {
            dotViews.get(lastPosition).setImageResource(R.drawable.oval_gray_postage);
            dotViews.get(position).setImageResource(R.drawable.oval_green_postage);
        }
        // Updated even when the bounds check fails: after index 5, a following index 1 repaints
        // nothing because lastPosition 5 is not below 3, and then mLastPosition becomes 1.
        this.mLastPosition = position;
    }
}
