/*
 * Event goods screen: it takes category parameters from the Intent, has the view model build tab
 * titles and fragments, and links a tab indicator to a ViewPager that shows those fragments. The
 * title bar shows the category name until the view model's title LiveData replaces it, and a
 * search icon is added for one category name only. initTabLayout runs in a fixed order: titles,
 * then the navigator, then the pager adapter, then the initial selection, each step reading what
 * the earlier ones produced.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeEventGoodsGroupViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.TabPagerAdapter;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

import unnamed.HomeEventGoodsActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 活动界面
 */
@Route(path = "/home/eventGoods")
public class HomeEventGoodsActivity extends BaseActivity<HomeEventGoodsActivityBinding, HomeEventGoodsGroupViewModel> {
    @Autowired
    HomeActivitiesCategoryResponse categoryResponse;
    @Autowired
    boolean isShowTab;
    @Autowired
    long id;
    @Autowired
    long categoryId;
    @Autowired
    String categoryName;
    @Autowired
    boolean isCoupon;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_event_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // categoryName may be null here if no extra was sent.
        binding.titleBar.setTitle(categoryName);
        viewModel.setCategoryName(categoryName);
        // equals is called on the resource string, so a null categoryName simply fails the match
        // instead of throwing; only a match adds the search icon.
        if (AppContextHolder.getContext().getResources().getString(R.string.live_mine_integral_).equals(categoryName)) {
            binding.titleBar.setRightIcon(R.mipmap.act_icon_search);
        }
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // This handler is attached for every category, not only when the icon is shown; it
                // opens the search route with type 1.
                ARouter.getInstance().build("/home/search")
                        .withInt("type", 1)
                        .navigation();
            }
        });
        initTabLayout();
        // Tabs are built whatever isShowTab is; false only hides the indicator, while the pager
        // keeps all its pages.
        binding.magicIndicator.setVisibility(isShowTab ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewObservable() {
        // Registered before super.initViewObservable(); each new title from the view model
        // replaces the one set from categoryName.
        viewModel.titleState.title.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.titleBar.setTitle(s);
            }
        });
        super.initViewObservable();
    }

    private void initTabLayout() {
        // Titles must exist before the navigator adapter is set, since getCount and getTitleView
        // read them.
        viewModel.addTabLayoutTitle(categoryResponse, id, categoryName, isShowTab, categoryId, isCoupon);
        viewModel.getSortData();
        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 when the view model has no titles, so the navigator then gets no tabs.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius((float) 10);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(viewModel.getItemsTitle()[index]);
                titleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                titleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                titleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index, so title order must
                        // match fragment order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's selected title in step with pager swipes.
                binding.magicIndicator.onPageSelected(position);
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        initFragment();
        // Runs after initFragment so the pager already has its adapter; ViewPager ignores
        // setCurrentItem while it has none. Example: selectedTab 2 opens on the third tab.
        binding.magicIndicator.onPageSelected(viewModel.selectedTab.get());
        binding.viewPager.setCurrentItem(viewModel.selectedTab.get());
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Copies the view model's fragments into a new ArrayList for the adapter.
        ArrayList<Fragment> fragments = new ArrayList<>(viewModel.addFragment());
        binding.viewPager.removeAllViews();
        // Reads the title array's length directly, so unlike getCount this needs addTabLayoutTitle
        // to have produced a non-null array; fragments and titles should line up by index.
        TabPagerAdapter mTabAdapter = new TabPagerAdapter(fragmentManager, fragments, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(mTabAdapter);
        // Keeps up to two pages on each side of the current one alive: on the middle tab of five,
        // all five stay created.
        binding.viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
