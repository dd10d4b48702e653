/*
 * Shows a tabbed screen: a ViewPager of fragments under a tab strip, both fed from the view
 * model's title array. initData wires the title bar's back button, has the view model build its
 * titles, and builds a CommonNavigator whose adapter draws one colored title per entry. It then
 * creates the pager adapter from the view model's fragments and finally jumps to the requested
 * tab. Titles must exist before the navigator and pager read them, and the pager must have its
 * adapter before the starting tab is selected.
 */
package com.alvino.cloud.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudMineWarehouseViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.TabPagerAdapter;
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

import unnamed.CloudWarehouseListBinding;

@Route(path = "/Could/mine/warehouse")
public class CloudMineWarehouseActivity extends BaseActivity<CloudWarehouseListBinding, CloudMineWarehouseViewModel> {

    /**
     * Tab to open first; it stays 0, the first tab, unless a value is injected before initData
     * runs.
     */
    @Autowired
    int selectedPosition = 0;

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.cloud_activity_warehouse_list;
    }

    @Override public int initVariableId() {
        return BR.viewModel;
    }

    @Override public void initData() {
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override public void onLeftClick(View v) {
                finish();
            }

            @Override public void onTitleClick(View v) {
            }

            @Override public void onRightClick(View v) {
            }
        });
        // Must run before anything below reads getItemsTitle(), because initFragment reads the
        // array's length with no null check.
        viewModel.addTabLayoutTitle();
        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override public int getCount() {
                // A null title array gives zero tabs rather than an exception.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                return indicator;
            }

            @Override public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(viewModel.getItemsTitle()[index]);
                titleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                titleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Tapping a title moves the pager, and that page change then updates the
                        // indicator through the listener below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        initFragment();
        // This call must come after initFragment, because ViewPager ignores setCurrentItem while
        // it has no adapter. An out-of-range value is clamped to the nearest valid page.
        binding.viewPager.setCurrentItem(selectedPosition);
    }

    /**
     * 添加fragment
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        ArrayList mFragmentList = new ArrayList<>(viewModel.addFragment());
        // Clears any existing child views before the new adapter is attached.
        binding.viewPager.removeAllViews();
        // The page count passed here is the title array's length, so titles and fragments are
        // expected to match one to one.
        TabPagerAdapter mFragmentAdapter = new TabPagerAdapter(fm, mFragmentList, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(mFragmentAdapter);
        //设置viewpager保留界面不重新加载的页面数量
        binding.viewPager.setOffscreenPageLimit(2);
        // Links the indicator to the pager's scroll events so the line follows swipes as well as
        // selections.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }
}
