/*
 * Shows a user's profile page: a collapsing header, a three-tab pager whose titles carry works,
 * live and praise counts, a report dialog, and overlay fragments stacked in the fl_replace
 * container. initParam fills userId and fragmentFlag from the route extras, and initData uses them
 * to request the home data and to set the anchor id. The view model's infoLoaded and
 * liveCountEvent events then call tabContentChange. Its first call builds the tab navigator and
 * the pager, and later calls only rewrite the titles. App bar offset changes drive header fading,
 * header visibility and whether the pager may be swiped. Fragment events push or pop overlays, and
 * stack changes are announced through RxBus FragmentStackEvent posts.
 */
package com.alvino.liveroom.videoplayback.act;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.fragment.VideoPlaybackFragment;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.TabPagerAdapter;
import com.alvino.mvvm.behavor.AppBarLayoutOverScrollViewBehavior;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.DialogJuBao;
import com.alvino.mvvm.widget.dialog.DialogJuBaoListener;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.ActivityVideoMineInformationBinding;
import unnamed.FireworksHelper;
import unnamed.FragmentStackUtils;
import unnamed.LiveFragmentFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.FragmentStackEvent;

/**
 * VideoPushViewModel navigates to this path after a successful upload.
 */
@Route(path = "/video/video/video/playback/edit/mine")
public class VideoMineInformationActivity extends BaseActivity<ActivityVideoMineInformationBinding, VideoMineInformationViewModel> {

    /**
     * Stays null until upDataTabs runs; tabContentChange uses that null to tell the first build
     * from a title refresh.
     */
    CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Both fields are set from the intent extras by ARouter injection in initParam.
     */
    @Autowired
    int userId;
    @Autowired
    int fragmentFlag;
    /**
     * Last state passed to groupChange; it starts at 1, the expanded state.
     */
    private int lastState = 1;
    /**
     * upDataTabs opens the pager on this page; it is 0, the first tab, unless assigned.
     */
    private int selectedPosition;
    /**
     * Built on the first report request and reused afterwards, so repeated events never stack
     * dialogs.
     */
    DialogJuBao juBaoDialog;
    /**
     * Created on the thread that builds the activity; it runs the delayed hiding of the fireworks
     * overlay.
     */
    private final android.os.Handler mHandler = new android.os.Handler();


    //获取状态栏高度
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; if the lookup returns 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Copies the view model's fragments into a new list for the adapter.
        ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>(viewModel.addFragment());

        binding.headerBinding.viewPager.removeAllViews();
        // The page count is taken from the title array, so each title maps to the fragment at the
        // same index.
        TabPagerAdapter adapter = new TabPagerAdapter(fm, fragments, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.headerBinding.viewPager.setAdapter(adapter);
        // With a limit of 2 on each side of the current page, all three tabs stay created while
        // the user swipes.
        binding.headerBinding.viewPager.setOffscreenPageLimit(2);//至少保留3个Fragment
        ViewPagerHelper.bind(binding.headerBinding.magicIndicator, binding.headerBinding.viewPager);
    }

    /**
     * On API 19 and above, content is drawn under a transparent status bar, so the spacer and the
     * header are pushed down by the status bar height to stay below it.
     */
    private void initStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = getStatusBarHeight(this);
            // The cast requires these views to sit in a CollapsingToolbarLayout; otherwise it
            // throws ClassCastException.
            FrameLayout.LayoutParams paramsCl = (CollapsingToolbarLayout.LayoutParams) binding.footerBinding.statusBarSpacer.getLayoutParams();
            paramsCl.topMargin = statusBarHeight;
            binding.footerBinding.statusBarSpacer.setLayoutParams(paramsCl);

            FrameLayout.LayoutParams paramsHl = (CollapsingToolbarLayout.LayoutParams) binding.headerLayout.getLayoutParams();
            paramsHl.topMargin = statusBarHeight;
            binding.headerLayout.setLayoutParams(paramsHl);

        }
    }

    /**
     * Shows an overlay fragment in fl_replace with slide animations. Subscribers are first told
     * through FragmentStackEvent(1) that an overlay is opening.
     */
    private void switchFragment(Fragment fragment) {
        viewModel.flagEnabled.set(true);
        RxBus.getDefault().post(new FragmentStackEvent(1));
                if (fragment == null) {
            throw new UnsupportedOperationException("fragment cannot be empty");
        }
        FragmentStackUtils.replace(getSupportFragmentManager(), fragment, R.id.fl_replace, true, R.anim.anim_sild_down, R.anim.anim_sild_up_to_down, R.anim.anim_sild_down, R.anim.anim_sild_up_to_down);
    }


    /**
     * The first call builds the navigator through upDataTabs. Later calls rewrite title slots 0 to
     * 2 and notify the adapter. For example, works 5, lives 2 and praise 10 fill the three format
     * strings with those numbers.
     */
    private void tabContentChange(int works,int lives,int praise) {
        if (commonNavigatorAdapter == null) {
            upDataTabs(works,lives,praise);
        } else {
            viewModel.tabTitles.put(0, AppContextHolder.getContext().getString(R.string.voide_mine_works_num, works));
            viewModel.tabTitles.put(1, AppContextHolder.getContext().getString(R.string.voide_mine_live, lives));
            viewModel.tabTitles.put(2, AppContextHolder.getContext().getString(R.string.voide_mine_live_num, praise));
            viewModel.addTabLayoutTitle();
            // Makes the navigator call getCount and getTitleView again, which read
            // getItemsTitle().
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 分发回退状态
     *
     */
    public void dispachCanBackStackFragment() {
        if (FragmentStackUtils.getFragmentsInStack(this.getSupportFragmentManager()).size() != 0){
            if (FragmentStackUtils.getFragmentsInStack(this.getSupportFragmentManager()).size() == 1) {
                RxBus.getDefault().post(new FragmentStackEvent(0));
            }
            FragmentStackUtils.pop(getSupportFragmentManager());
        }
    }


    //state: 0 滑动中, 1 展开, 2 收缩
    public void groupChange(float alpha, int state) {
        lastState = state;
        binding.footerBinding.collapsedBar.setAlpha(alpha);
        binding.footerBinding.collapsedTitle.setAlpha(alpha);
        LogUtils.i("显示========state=" + state);
        switch (state) {
            case 2:
                binding.headerBinding.viewPager.setNoScroll(false);
                break;
            case 1:
                binding.headerBinding.viewPager.setNoScroll(false);
                break;
            case 0:
                binding.headerBinding.viewPager.setNoScroll(true);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_mine_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // Listeners and status bar padding are set before the data request, so the first offset
        // and load callbacks find them ready.
        super.initData();
        initListener();
        initStatus();
        // userId is 0 when the route passed no extra.
        viewModel.getUserHome(userId);
        viewModel.setAnchorUserId(userId);
        initpayBac();
        // Runs last, after the overlay views are set up in initpayBac.
        showFragmentFlagDialog();
    }


    public void initListener() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse ratio: an offset of -300 with a scroll range of 600 gives 0.5. A zero
                // range gives NaN or Infinity, which falls through to the else branch.
                float alpha = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                if (binding.footerBinding.collapsedTitleLayout == null || binding.headerLayout == null
                        || binding.footerBinding.collapsedBar == null || binding.footerBinding.collapsedTitle == null) {
                    return;
                }
                binding.footerBinding.collapsedTitleLayout.setAlpha(alpha);
                //内容部分渐变
                StatusBarUtil.setTranslucentForImageView(VideoMineInformationActivity.this, (int) (alpha * 255), null);
                // At 0 the header is fully expanded (state 1). Above 0.8 it counts as collapsed,
                // so the header is hidden (state 2); 0.9 lands there. Anything between is
                // mid-scroll (state 0) and keeps the raw alpha, so 0.5 fades the bar to half.
                if (alpha == 0) {
                    //收缩-至展开（在展开的变化部分实现）
                    groupChange(1, 1);
                } else if (alpha > 0.8 && alpha < 1.2) {
                    //收缩状态
                    if (binding.headerLayout.getVisibility() != View.GONE) {
                        binding.headerLayout.setVisibility(View.GONE);
                    }
                    groupChange(1, 2);
                } else {
                    //展开-到中间（在展开的变化部分实现）
                    if (binding.headerLayout.getVisibility() != View.VISIBLE) {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                    }
                    groupChange(alpha, 0);
                }
            }
        });
        // Requires the app bar's CoordinatorLayout behavior to be an
        // AppBarLayoutOverScrollViewBehavior; any other behavior throws on the cast, and a missing
        // one makes the next call throw.
        AppBarLayoutOverScrollViewBehavior behavior = (AppBarLayoutOverScrollViewBehavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        behavior.setOnProgressChangeListener(new AppBarLayoutOverScrollViewBehavior.OnProgressChangeListener() {
                @Override
                public void onProgressChange(float progress, boolean triggerRefreshOrLoad) {
                    // Maps pull progress to degrees on the loading indicator; a progress of 0.25
                    // gives 90.
                    binding.footerBinding.loadingIndicator.setProgress((int) (360 * progress));
                    if (progress == 1) {
                        boolean isSpinning = binding.footerBinding.loadingIndicator.isSpinning;
                    }

                    // The collapsed title reappears only once the pull is back to 0 and the
                    // indicator has stopped spinning. It hides during a pull while the collapsed
                    // bar is visible.
                    if (binding.footerBinding.collapsedTitle != null) {
                        if (progress == 0f && !binding.footerBinding.loadingIndicator.isSpinning) {
                            binding.footerBinding.collapsedTitle.setVisibility(View.VISIBLE);
                        } else if (progress > 0f && binding.footerBinding.collapsedBar.getVisibility() == View.VISIBLE) {
                            binding.footerBinding.collapsedTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam so userId and fragmentFlag already hold their
        // extras.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads the video and praise counts from homeInfo, so homeInfo must hold a value whenever
        // this event fires.
        viewModel.events.infoLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                tabContentChange(viewModel.homeInfo.get().getVideoNumber(), viewModel.liveCount.get(),viewModel.homeInfo.get().getPraiseNumber());
            }
        });
        // This event opens the report dialog. Choosing report pushes the report fragment for this
        // user through switchFragment.
        viewModel.events.scrollToTop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (juBaoDialog == null) {
                    juBaoDialog = new DialogJuBao.Builder().build(VideoMineInformationActivity.this);
                    juBaoDialog.setDialogJuBaoListener(new DialogJuBaoListener() {
                        @Override
                        public void report() {
                            switchFragment(LiveFragmentFactory.showReportFragment(userId, 2));
                        }
                    });
                }
                if (!juBaoDialog.isShowing()) {
                    juBaoDialog.show();
                }
            }
        });
        // A null fragment pops one overlay. A VideoPlaybackFragment clears every overlay. Any
        // other fragment pops back to its class. Classes are compared by name.
        viewModel.events.fragment.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                if (fragment == null) {
                    VideoMineInformationActivity.this.dispachCanBackStackFragment();
                } else {
                    if (fragment.getClass().getName().equals(VideoPlaybackFragment.class.getName())) {
                        FragmentStackUtils.popAll(getSupportFragmentManager());
                    } else {
                        FragmentStackUtils.popTo(getSupportFragmentManager(), fragment.getClass(), true);
                    }
                }
            }
        });
        // Takes the new live count from the event, with the other two counts from homeInfo.
        viewModel.events.liveCountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                tabContentChange(viewModel.homeInfo.get().getVideoNumber(), integer,viewModel.homeInfo.get().getPraiseNumber());
            }
        });
    }

    public void initpayBac() {
        // The linear interpolator keeps the back button's animation at a constant speed.
        Animation shark = AnimationUtils.loadAnimation(this, me.alvino.mvvmhabit.R.anim.img_xz);
        shark.setInterpolator(new LinearInterpolator());
        //旋转小图标
        binding.backButton.startAnimation(shark);
        // Radius 12 with no offset in opaque yellow draws a glow around the title.
        binding.titleText.setShadowLayer(12, 0, 0, 0xffffff00);
        // Tapping the overlay hides it before the timer does.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contentLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Only fragmentFlag 1, passed in by VideoPushViewModel after an upload, shows the overlay with
     * fireworks on the share button. The overlay hides itself after 3000 ms.
     */
    public void showFragmentFlagDialog() {
        if (fragmentFlag == 1) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            FireworksHelper.fireworksAnimal(binding.shareButton, this);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.contentLayout.setVisibility(View.INVISIBLE);
                }
            }, 3000);
        }
    }


    /**
     * Builds the tab strip once: it fills the titles, creates an adjust-mode navigator so the tabs
     * share the width equally, and attaches it. It then creates the pager pages and selects
     * selectedPosition.
     */
    public void upDataTabs(int works,int lives,int praise) {
        viewModel.tabTitles.put(0, AppContextHolder.getContext().getString(R.string.voide_mine_works_num, works));
        viewModel.tabTitles.put(1, AppContextHolder.getContext().getString(R.string.voide_mine_live, lives));
        viewModel.tabTitles.put(2, AppContextHolder.getContext().getString(R.string.voide_mine_live_num, praise));
        viewModel.addTabLayoutTitle();

        CommonNavigator magicIndicator = new CommonNavigator(AppContextHolder.getContext());
        magicIndicator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports no tabs while the title array is null.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line is always 23 dp wide, whatever the title width, and 4 dp
                // tall with 2 dp rounded ends. It shades between the two orange colors.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtils.dp2px(4));
                indicator.setLineWidth(DensityUtils.dp2px(23));
                indicator.setRoundRadius(DensityUtils.dp2px(2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(
                        getResources().getColor(R.color.default_text_gradient_orange),
                        getResources().getColor(R.color.default_text_orange));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(viewModel.getItemsTitle()[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.textColorHint));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                // Tapping a title jumps the pager to that tab.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.headerBinding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        };
        magicIndicator.setAdapter(commonNavigatorAdapter);
        // Passes each page selection on to the indicator so the highlighted title follows the
        // pager.
        binding.headerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.headerBinding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.headerBinding.magicIndicator.setNavigator(magicIndicator);
        // The pager adapter and its binding to the indicator are set up only after the navigator
        // is attached.
        initFragment();
        binding.headerBinding.viewPager.setCurrentItem(selectedPosition);
    }

}
