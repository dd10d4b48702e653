/*
 * Hosts a gift picker: a ViewPager of LiveGiftItemParentFragment pages plus a row of
 * page-indicator dots, all driven by LiveData in LiveGiftViewModel. initGiftData must be called
 * before initData, because initData passes the stored selection listener into the view model's
 * gift-list request. The view model then publishes the dot views, the pages and the selected
 * index. Each page update rebuilds the adapter and swaps in one page-change listener. That
 * listener writes the selected index back, which recolours the dots through selectedDot and resets
 * every page's selection. A certified event shows a real-name dialog.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.widget.dialog.RealNameDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentGiftListBinding;
import unnamed.LiveGiftListener;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/gift_fragment")
public class LiveGiftFragment extends BaseFragment<FragmentGiftListBinding, LiveGiftViewModel> {
    //viewPager对应的适配器
    private GiftPagerAdapter mFragAdapter;
    /**
     * Set through initGiftData and handed to the view model when initData requests the gift list.
     */
    private LiveGiftListener mSelectedListener;
    /**
     * The backing list shared with the adapter; it is cleared and refilled in place on every
     * non-empty pages update.
     */
    private List<LiveGiftItemParentFragment> mFragmentList = new ArrayList<>();
    //所有状态点的列表
    private List<ImageView> dotViews = new ArrayList<>();
    //之前选中的位置
    private int mLastPosition = 0;
    //当前注册到giftPager上的分页监听
    private ViewPager.OnPageChangeListener mPageChangeListener;
    @Autowired
    String anchorId;
    @Autowired
    String liveRecord;
    /**
     * Created lazily on the first certified event and then reused, so repeated events never open a
     * second dialog.
     */
    RealNameDialog realNameDialog;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gift_list;
    }

    @Override
    public int initVariableId() {
        return BR.liveGiftVModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The listener is read at this moment, and the anchor and record ids are set on the view
        // model only after the list request starts.
        viewModel.getLiveGiftList(mSelectedListener);
        viewModel.anchorUserId.set(anchorId);
        viewModel.liveRecordId.set(liveRecord);
    }

    /**
     * 设置礼物选中监听
     */
    public void initGiftData(LiveGiftListener selectedListener) {
        this.mSelectedListener = selectedListener;
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam, so anchorId and liveRecord are filled before the
        // base setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听分页状态点，当发生改变时，重新添加状态点
        viewModel.state.indicators.observe(this, new Observer<List<ImageView>>() {
            @Override
            public void onChanged(List<ImageView> imageViews) {
                //点列表赋值
                dotViews.clear();
                // The dot list is replaced rather than merged, so its indices match the new dots
                // that selectedDot recolours.
                dotViews.addAll(imageViews);

                //移除所有的view
                binding.rightList.removeAllViews();
                //添加新的状态点
                for (View view : dotViews) {
                    binding.rightList.addView(view);
                }
            }
        });
        //监听处理分页状态点的切换
        viewModel.state.selectedIndex.observe(this, new Observer<Integer>() {
            // For example, moving from page 0 to page 2 greys dot 0, turns dot 2 green, and then
            // stores 2 as mLastPosition.
            @Override
            public void onChanged(@Nullable Integer index) {
                //切换选中页的状态点
                selectedDot(mLastPosition, index);
            }
        });
        //显示实名认证
        viewModel.state.certified.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (realNameDialog == null) {
                    realNameDialog = new RealNameDialog(getActivity());
                    realNameDialog.setClickListener(new RealNameDialog.ClickListener() {
                        @Override
                        public void cancel() {
                            realNameDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            // Confirm opens the certification application route, while cancel only
                            // dismisses the dialog.
                            startContainerActivity("/live/mine/certification/apply");
                        }
                    });
                }
                if (!realNameDialog.isShowing()) {
                    realNameDialog.show();
                }
            }
        });
        //礼物列表对应的fragment
        viewModel.state.pages.observe(this, new Observer<List<LiveGiftItemParentFragment>>() {
            @Override
            public void onChanged(List<LiveGiftItemParentFragment> liveGiftItemParentFragments) {
                // A null or empty page list is ignored, which leaves the current pager and
                // listener untouched.
                if (liveGiftItemParentFragments != null && liveGiftItemParentFragments.size() > 0) {
                    mFragmentList.clear();
                    mFragmentList.addAll(liveGiftItemParentFragments);

                    // A new adapter is built on each update, using the child fragment manager
                    // because the pages are nested fragments.
                    mFragAdapter = new GiftPagerAdapter(getChildFragmentManager(), mFragmentList);
                    binding.giftPager.setAdapter(mFragAdapter);
                    // The previous listener is removed first, so only one listener writes the
                    // selected index.
                    if (mPageChangeListener != null) {
                        binding.giftPager.removeOnPageChangeListener(mPageChangeListener);
                    }
                    mPageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }
                        @Override
                        public void onPageSelected(int position) {
                            // Publishing the index triggers the selectedIndex observer, which
                            // moves the green dot.
                            viewModel.state.selectedIndex.setValue(position);
                            if(position < mFragmentList.size()){
                                // Every page is reset, not only the selected one, so no gift stays
                                // highlighted on a page the user has swiped away from.
                                for (LiveGiftItemParentFragment f :
                                        mFragmentList) {
                                    f.initStatus();
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    };
                    binding.giftPager.addOnPageChangeListener(mPageChangeListener);
                }
            }
        });
    }



    /**
     * viewPager适配器
     */
    public class GiftPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragment's own mFragmentList, so the count and items follow whatever that list
         * currently contains.
         */
        private List<LiveGiftItemParentFragment> fragments;

        public GiftPagerAdapter(FragmentManager fm, List<LiveGiftItemParentFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public LiveGiftItemParentFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    //切换选中的分页状态点
    private void selectedDot(int lastPosition, int position) {
        // An out-of-range position changes no dot but is still stored as mLastPosition. With 3
        // dots, position 5 is skipped, and on the next call the stale lastPosition 5 is skipped as
        // well.
        if (position >= 0 && position < dotViews.size()) {
            //把之前的选中的点置灰
            if (lastPosition >= 0 && lastPosition < dotViews.size()) {
                dotViews.get(lastPosition).setImageResource(R.drawable.oval_gray_postage);
            }
            //把现在选中的点变更为绿色
            dotViews.get(position).setImageResource(R.drawable.oval_green_postage);
        }
        //保存之前选中的位置，以便下次能修改该位置灰色
        this.mLastPosition = position;
    }
}
