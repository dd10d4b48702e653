/*
 * Shows cumulative earnings as a tabbed pager. The view model supplies the tab titles and
 * fragments, a CommonNavigator builds the indicator row from those titles, and a
 * TabFragmentAdapter feeds the fragments to the ViewPager. Tapping a title moves the pager, and
 * changing pages moves the indicator, so the two stay in step. The tab opened first comes from the
 * selectedPosition Intent extra. addTabLayoutTitle has to run before the navigator or initFragment
 * reads getItemsTitle.
 */
package com.alvino.user.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.TabFragmentAdapter;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineCumulativeProfitViewModel;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserActMineCumulativeProfitBinding;

/**
 * 累计收益
 */
@Route(path = "/user/cumulative/profit")
public class MineCumulativeProfitActivity extends BaseActivity<UserActMineCumulativeProfitBinding, UserMineCumulativeProfitViewModel> {

    @Autowired()
    int selectedPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_mine_cumulative_profit;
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

        // The titles must exist before getCount, getTitleView and initFragment read getItemsTitle.
        viewModel.addTabLayoutTitle();
        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        // Adjust mode spreads the titles evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array gives zero tabs.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(viewModel.getItemsTitle()[position]);
                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because position is final, each title's listener moves the pager to the
                        // page it was built for.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the indicator's highlight to the selected page.
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // The fragments and adapter are set up after the navigator is attached and before the
        // starting page is chosen.
        initFragment();

        // Has to follow initFragment, because selecting a page needs the adapter in place. For
        // example, selectedPosition 1 opens the second tab.
        binding.viewPager.setCurrentItem(selectedPosition);


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Copied into a new list, so the adapter holds its own list rather than the one returned
        // by the view model.
        List<Fragment> fragmentList = new ArrayList<>(viewModel.addFragment());
        // Clears any child views left over from an earlier setup before the new adapter is set.
        binding.viewPager.removeAllViews();
        // The page count passed here is the number of titles, so titles and fragments are expected
        // to match in number.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(supportFragmentManager, fragmentList, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        // Keeps two pages alive on each side of the current one. With three tabs, for example, no
        // page is destroyed when switching between them.
        binding.viewPager.setOffscreenPageLimit(2);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }
}
