/*
 * Shows a user's followed list and fans list as two swipeable tabs under a title bar. The screen
 * is opened by route, with the starting tab, both counts, a user id and a nickname as extras.
 * initParam injects those extras, then initData puts the counts into the view model's tab titles,
 * builds the indicator navigator, attaches the fragment adapter and jumps to the requested tab.
 * The indicator and the pager read the same title array from the view model, and selectedPosition
 * follows whichever tab is shown. A later titleReady signal rebuilds the titles and redraws the
 * indicator, and closing the screen posts a sticky bus event.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveFocusOrFansActViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.TabFragmentAdapter;
import com.alvino.mvvm.utils.AppUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.AbstractFocusOrFansActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.StickyEventMessage;

/**
 * 关注或者粉丝列表
 **/
@Route(path = "/live/live/focus/fans")
public class LiveFocusOrFansActivity extends BaseActivity<AbstractFocusOrFansActivityBinding, LiveFocusOrFansActViewModel> {
    /**
     * The tab to open first is 0 for the followed list or 1 for fans, matching the title keys set
     * in initData, and every tab change updates it.
     */
    @Autowired
    int selectedPosition = 0;
    @Autowired
    int fansCount = 0;
    @Autowired
    int subscribeCount = 0;
    @Autowired
    int anchorUserId;
    @Autowired
    String nickName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_activity_foucus_fans;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the @Autowired fields from the launch extras, and initData reads those fields, so
        // the injection has to happen first.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // Gives the user id to the view model before initFragment asks it for the fragments.
        viewModel.anchorUserId.set(anchorUserId);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Key 0 gets the followed count and key 1 the fans count, each put into its string
        // resource, so subscribeCount 12 shows 12 in the followed-tab title.
        viewModel.tabTitles.put(0, AppUtils.getContext().getString(R.string.live_mine_focus_num, subscribeCount));
        viewModel.tabTitles.put(1, AppUtils.getContext().getString(R.string.live_mine_fans_num, fansCount));

        binding.titleBar.setTitle(nickName);
        // Order matters here: the titles are added first because upDataTabs and initFragment both
        // read getItemsTitle(), and the adapter has to be set before setCurrentItem can select the
        // requested page.
        viewModel.addTabLayoutTitle();
        upDataTabs();
        initFragment();
        binding.viewPager.setCurrentItem(selectedPosition);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.titleEvents.titleReady.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Rebuilds the titles and makes the navigator call getCount and getTitleView
                // again, so the tab labels show the new text.
                viewModel.addTabLayoutTitle();
                binding.magicIndicator.getNavigator().notifyDataSetChanged();
            }
        });
    }

    private void initFragment() {
        FragmentManager mFragments = getSupportFragmentManager();
        // Copies the view model's fragments into a new list for the adapter, and the length of the
        // title array sets the page count.
        ArrayList fragmentList = new ArrayList<>(viewModel.addFragment());
        binding.viewPager.removeAllViews();
        TabFragmentAdapter tabsAdapter = new TabFragmentAdapter(mFragments, fragmentList, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(tabsAdapter);
        // A limit of 2 keeps both tab pages alive while switching, so neither list is rebuilt on
        // return.
        binding.viewPager.setOffscreenPageLimit(2);
        // Lets pager scrolling drive the indicator's movement between tabs.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    public void upDataTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(AppUtils.getContext());
        /**左右会有空隙，当这个值为True的时候，就没有空隙了*/
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array gives zero tabs instead of an exception.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            //构建指挥器 => 指定器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10);
                indicator.setColors(AppUtils.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                return indicator;
            }

            // 构建Title的View
            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The position indexes the same title array that getCount measures.
                colorTransitionPagerTitleView.setText(viewModel.getItemsTitle()[position]);
                colorTransitionPagerTitleView.setNormalColor(AppUtils.getContext().getResources().getColor(R.color.config_color_black));
                colorTransitionPagerTitleView.setSelectedColor(AppUtils.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                //点击事件
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click moves the pager and records the choice, just as a swipe does
                        // through onPageSelected.
                        binding.viewPager.setCurrentItem(position);
                        selectedPosition = position;
                    }
                });

                return colorTransitionPagerTitleView;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the selection to the indicator and keeps selectedPosition in step with
                // swipes, not only clicks.
                binding.magicIndicator.onPageSelected(position);
                selectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //将指挥的处理 和 UI的显示 进行绑定
        binding.magicIndicator.setNavigator(commonNavigator);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted as sticky, so a subscriber that registers after this screen closes
        // still receives it.
        RxBus.getDefault().postSticky(new StickyEventMessage());
    }
}
