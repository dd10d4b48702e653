/*
 * Hosts a two-tab gift panel (gifts and backpack) in a ViewPager under a tab bar, and shows the
 * user's level and experience progress above it. Both child fragments are built through ARouter
 * with the anchor and record ids and share one LiveGiftListener, whose callbacks drive the level
 * switchers, the progress bar and the experience-gain label. After a successful send,
 * updateProgressAnim steps through each level gained. It fills the bar, waits 500 ms on a
 * main-thread Handler and repeats, then shows the final experience and saves the grade into the
 * stored user info. A red dot appears on the second tab whenever the view model's redPoint value
 * changes.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftParentViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.base.BaseFragmentPagerAdapter;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.LiveGiftListener;
import unnamed.LiveGiftParentBinding;
import unnamed.LiveRoomEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.UserManager;

@Route(path = "/live/gift_parent")
public class LiveGiftParentFragment extends BaseFragment<LiveGiftParentBinding, LiveGiftParentViewModel> {

    /**
     * Titles come from string resources via the application context when the fragment is
     * constructed. The two entries (index 0 gifts, index 1 backpack) set the tab count, the pager
     * page count, the offscreen limit and the fragment order in addFragment.
     */
    private List<String> tabTitles = new ArrayList<String>() {{
        add(AppContextHolder.getContext().getString(R.string.live_gift_title));
        add(AppContextHolder.getContext().getString(R.string.live_backpack_title));
    }};

    private String[] getTabTitles() {
        return tabTitles.toArray(new String[tabTitles.size()]);
    }

    /**
     * Set by ARouter injection in initParam and forwarded, together with liveRecord, to both child
     * fragments. Injection has to happen before initFragment builds those fragments.
     */
    @Autowired
    String anchorId;
    @Autowired
    String liveRecord;

    /**
     * 设置title指定位置文字角标
     */
    CommonNavigator commonNavigator;
    private int mCurrentGrade;//等级值
    private int mExpValue;//经验值
    private int mUpgradeExp;//升级还需经验值
    /**
     * Level-ups still to animate. sendSuc sets it from the response, and each updateProgressAnim
     * step lowers it by one until it reaches 0.
     */
    private int upGradeNum;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gift_parent;
    }

    @Override
    public int initVariableId() {
        return BR.state;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        RxBus.getDefault().post(new LiveRoomEvent(1));
        // Runs on the main looper because progressRun updates views. It must exist before any send
        // succeeds, and onDestroy clears its pending callbacks.
        mHandler = new Handler(Looper.getMainLooper());
        // A single dot view is built once here and attached as the badge of tab 1 whenever
        // redPoint fires.
        mDotView = new View(getContext());
        mDotView.setBackgroundResource(R.drawable.oval_red);
        // The dot's width and height are 10 raw pixels, while its top margin is converted from 10
        // dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
        params.topMargin = DensityUtils.dp2px(10);
        mDotView.setLayoutParams(params);
        commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return getTabTitles() == null ? 0 : getTabTitles().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10f);
                // The line indicator is drawn transparent, so the selected tab shows only through
                // its title turning orange.
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.transparent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // Each title is wrapped in a BadgePagerTitleView so that a badge can be attached
                // later; the redPoint observer does this for index 1. Tapping a title switches the
                // pager to that index.
                BadgePagerTitleView titleView = new BadgePagerTitleView(getContext());
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(getTabTitles()[index]);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_white));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                titleView.setInnerPagerTitleView(simplePagerTitleView);
                return titleView;
            }
        });
        // Forwards swipe selections to the tab bar so that the highlighted title follows the
        // visible page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        initFragment();
        initTextSwitch();
    }

    /**
     * The pager uses the child fragment manager, so the gift and backpack fragments are nested in
     * this one. The offscreen limit equals the tab count (2), which keeps both pages alive while
     * the user switches tabs. Any old page views are removed before the new adapter is set.
     */
    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        ArrayList<Fragment> fragments = new ArrayList<>(addFragment());
        binding.viewPager.removeAllViews();
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(fm, fragments, getTabTitles(), getTabTitles().length);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(getTabTitles().length);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * The factories must be installed before next() first calls setText on either switcher,
     * because the switchers get their text views from these factories.
     */
    private void initTextSwitch() {
        //两个等级切换器的子视图都由createLevelView创建
        binding.currentLevelSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return createLevelView();
            }
        });
        binding.nextLevelSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return createLevelView();
            }
        });
    }

    /**
     * Creates the child view for both level switchers: a 10 dip text in half-transparent white.
     */
    private View createLevelView() {
        TextView txt = new TextView(getContext());
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        txt.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_50_white));
        return txt;
    }

    /**
     * The one listener handed to both child fragments. Gift selection, deselection, a successful
     * send and the current level info all arrive here and update the shared level state.
     */
    private LiveGiftListener mSelectedListener = new LiveGiftListener() {
        @Override
        public void nowGradeInfo(int currentGrade, int expValue, int upgradeExp) {
            mCurrentGrade = currentGrade;
            mExpValue = expValue;
            mUpgradeExp = upgradeExp;

            next(mCurrentGrade, true);
            binding.progressBar.setMax(expValue + upgradeExp);
            // Animated progress is only available from API 24; older devices jump straight to the
            // value.
            if (Build.VERSION.SDK_INT >= 24) {
                binding.progressBar.setProgress(expValue, true);
            } else {
                binding.progressBar.setProgress(expValue);
            }

        }

        @Override
        public void selected(LiveGiftBean liveGiftBean) {
            // The secondary bar previews the experience after sending this gift. With mExpValue
            // 300 and a gift worth 50, it shows 350 of 1000, and "+50" replaces the next-level
            // text.
            binding.progressBar.setSecondaryProgress(liveGiftBean.getExp() + mExpValue);
            binding.nextLevelSwitcher.setVisibility(View.GONE);
            binding.expGainText.setVisibility(View.VISIBLE);
            binding.expGainText.setText(MessageFormat.format("+{0}", liveGiftBean.getExp()));
        }

        @Override
        public void sendSuc(LiveGiftBean liveGiftBean, GiftSendResponse giftSendResponse) {
            // Stores how many levels were gained and the experience values for the new current
            // level, then starts the step-by-step animation.
            upGradeNum = giftSendResponse.getUpgrade();
            mExpValue = giftSendResponse.getCurrentExp();
            mUpgradeExp = giftSendResponse.getUpgradeExp();
            updateProgressAnim();
        }

        @Override
        public void unSelected() {
            // Undoes selected(): clears the preview fill and shows the next-level text again in
            // place of the gain label.
            binding.progressBar.setSecondaryProgress(0);
            binding.nextLevelSwitcher.setVisibility(View.VISIBLE);
            binding.expGainText.setVisibility(View.GONE);
        }
    };
    private Handler mHandler;

    /**
     * Re-entry point for updateProgressAnim, posted with a 500 ms delay between intermediate
     * level-ups.
     */
    Runnable progressRun = new Runnable() {
        @Override
        public void run() {
            updateProgressAnim();
        }
    };

    View mDotView;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observed value itself is ignored. Any change attaches the shared dot to the tab
        // title at index 1, only if that title is a badge view. The dot is placed at the title
        // content's right edge.
        viewModel.state.redPoint.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (commonNavigator.getPagerTitleView(1) instanceof BadgePagerTitleView) {
                    ((BadgePagerTitleView) commonNavigator.getPagerTitleView(1)).setBadgeView(mDotView,DensityUtils.dp2px(5));
                    BadgeRule rightTopRule = new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 10);
                    ((BadgePagerTitleView) commonNavigator.getPagerTitleView(1)).setXBadgeRule(rightTopRule);
                }
            }
        });
    }

    /**
     * Grade 75 is treated as the top level and shows "Max". Otherwise the next-level switcher
     * shows either the full remaining-experience string built from mUpgradeExp (isText true) or
     * just the next label. For example, grade 12 shows "Lv.12" and "Lv.13".
     */
    public void next(int currentGrade, boolean isText) {
        binding.currentLevelSwitcher.setText("Lv." + (currentGrade));
        if (currentGrade == 75){
            binding.nextLevelSwitcher.setText(MessageFormat.format("{0}", "Max"));
        }else {
            binding.nextLevelSwitcher.setText(
                    isText ? AppContextHolder.getContext().getString(R.string.user_level_up_grade_exp, mUpgradeExp,
                            MessageFormat.format("{0}", "Lv." + (currentGrade + 1))) : "Lv." + (currentGrade + 1));
        }
    }

    /**
     * Trace with upGradeNum 2 at grade 10. The first call lowers the count to 1, shows Lv.11 as a
     * short label, fills the bar and schedules itself. The second call lowers it to 0, shows Lv.12
     * with the remaining-experience text, and falls into the final branch. With upGradeNum 0, the
     * grade is unchanged and only the new experience is shown.
     */
    private void updateProgressAnim() {
        if (upGradeNum != 0) {
            --upGradeNum;
            next(++mCurrentGrade, upGradeNum == 0);
        }
        if (upGradeNum > 0) {
            // Max and progress of 1000 simply draw a full bar for a level passed through
            // mid-animation.
            binding.progressBar.setMax(1000);
            if (Build.VERSION.SDK_INT >= 24) {
                binding.progressBar.setProgress(1000, true);
            } else {
                binding.progressBar.setProgress(1000);
            }
            mHandler.postDelayed(progressRun, 500);
        } else {
            binding.progressBar.setMax(mExpValue + mUpgradeExp);
            if (Build.VERSION.SDK_INT >= 24) {
                binding.progressBar.setProgress(mExpValue, true);
            } else {
                binding.progressBar.setProgress(mExpValue);
            }
            // At grade 75 this keeps the "Max" text that next() already set.
            if (mCurrentGrade != 75) {
                binding.nextLevelSwitcher.setText(AppContextHolder.getContext().getString(R.string.user_level_up_grade_exp, mUpgradeExp,
                        MessageFormat.format("{0}", "Lv." + (mCurrentGrade + 1))));
            }
            // The new grade is written back to the stored user info, so later reads of that record
            // see the level reached here.
            UserInfoResponse userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                userInfo.setGrade(mCurrentGrade);
                UserManager.saveUserInfo(userInfo);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops an animation step from touching the views after the
        // fragment is destroyed.
        mHandler.removeCallbacks(progressRun);
        mHandler = null;
    }

    /**
     * Index 0 becomes the gift fragment and every later index a backpack fragment. With the two
     * titles, this gives [gift, backpack] in tab order.
     */
    public List<Fragment> addFragment() {
        List<Fragment> fragments = new ArrayList<>();
        int size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                fragments.add(showLiveGiftFragment());
            } else {
                fragments.add(showLiveGiftBackpackFragment());
            }
        }
        return fragments;
    }

    public Fragment showLiveGiftBackpackFragment() {
        // The route must resolve to a LiveBackpackFragment for the cast to succeed. The anchor and
        // record ids travel as route arguments, and the shared listener is attached directly
        // afterwards.
        LiveBackpackFragment liveBackpackFragment = (LiveBackpackFragment) ARouter.getInstance().build("/live/gift_backpack")
                .withString("anchorId", anchorId)
                .withString("liveRecord", liveRecord)
                .navigation();
        liveBackpackFragment.initGiftData(mSelectedListener);
        return liveBackpackFragment;
    }

    public Fragment showLiveGiftFragment() {
        // Built the same way as the backpack page, through its own route, with the same ids and
        // the same listener.
        LiveGiftFragment liveGiftFragment = (LiveGiftFragment) ARouter.getInstance().build("/live/gift_fragment")
                .withString("anchorId", anchorId)
                .withString("liveRecord", liveRecord)
                .navigation();
        liveGiftFragment.initGiftData(mSelectedListener);

        return liveGiftFragment;
    }
}
