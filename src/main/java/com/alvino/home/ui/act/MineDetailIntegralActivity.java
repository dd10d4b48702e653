/*
 * Shows a tabbed detail page: a ViewPager of fragments from the view model under a tab strip built
 * with a CommonNavigator. In initData, addTabLayoutTitle fills the titles first, because the
 * navigator adapter reads getItemsTitle for its count and labels. The navigator goes onto the
 * indicator, then initFragment sets the pager adapter. Only then is the pager moved to
 * selectedPosition from the route. Tab clicks move the pager, and page selection is passed back to
 * the indicator, so the two stay in step.
 */
package com.alvino.home.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseFragmentPagerAdapter;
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
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.HomeMineDetailIntegralBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/mine/detail/Integral")
public class MineDetailIntegralActivity extends BaseActivity<HomeMineDetailIntegralBinding, HomeMineDetailIntegralViewModel> {


    /**
     * Set from the route extras in initParam and defaults to the first tab; used only after the
     * adapter is in place.
     */
    @Autowired
    int selectedPosition = 0;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_mine_detail_integral;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Builds the pager adapter from the view model's fragments and titles and links the indicator
     * to the pager.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // 重新触发添加Fragment
        List<Fragment> fragments = new ArrayList<>(viewModel.addFragment());
        // Clears any child views left in the pager before the new adapter is set.
        binding. viewPager.removeAllViews();
        // The page count passed is the number of titles, the same value getCount returns for the
        // tab strip.
        BaseFragmentPagerAdapter mPagerAdapter = new BaseFragmentPagerAdapter(fragmentManager, fragments, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(mPagerAdapter);
        // Keeps up to two pages on each side of the current one alive; with three tabs, all three
        // stay loaded wherever the user is.
        binding. viewPager.setOffscreenPageLimit(2);
        // Links the indicator to the pager so it follows the pager's page changes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);


        // Only the left button acts; it closes the screen, and title and right clicks do nothing.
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

            }
        });
        // Must come before the navigator adapter is used, since getCount and getTitleView read
        // these titles.
        viewModel.addTabLayoutTitle();
        final CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array gives zero tabs instead of throwing.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under a tab is as wide as the tab's text, with rounded ends of radius
                // 10.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(viewModel.getItemsTitle()[position]);

                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the page from a tab click also fires onPageSelected below,
                        // which updates the indicator.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding. viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Forwards the selected page to the indicator so the highlighted tab matches the
                // pager.
                binding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The navigator is attached before initFragment sets the pager adapter.
        binding.indicator.setNavigator(commonNavigator);
        initFragment();
        // Runs after the adapter exists, so the page index is valid; with the default 0 the first
        // tab stays selected.
        binding.viewPager.setCurrentItem(selectedPosition);
    }

}
