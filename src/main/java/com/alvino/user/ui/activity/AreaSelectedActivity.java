/*
 * Multi-step area picker shown as a view pager with a tab indicator above it. The view model
 * supplies the tab titles and publishes a step index. Each change to that index scrolls the pager
 * to the step, and tapping a tab scrolls there too. Area data for the first step is requested one
 * second after setup, through the base class's handler.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressSelectedViewModel;

import unnamed.UserActAddressSelectedBinding;

@Route(path = "/user/address/area/selected")
public class AreaSelectedActivity extends BaseActivity<UserActAddressSelectedBinding, UserAddressSelectedViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_address_selected;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().setBackgroundDrawableResource(R.color.config_color_15_black);
        initStatus(true, null);
        initCategoryTab();
    }

    private void initCategoryTab() {
        // Titles are loaded first so the adapter has them when the navigator builds its tabs.
        viewModel.addTabLayoutTitle();

        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of failing.
                return viewModel.tabTitles == null ? 0 : viewModel.tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line takes the width of its title text rather than the width of
                // the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10.0F);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(viewModel.tabTitles.get(position));
                // Normal and selected colors are the same, so the selected tab is marked only by
                // the orange indicator line.
                simplePagerTitleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
                simplePagerTitleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each click handler keeps its own tab index.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // After 1000 ms, area data is requested for step 0 with a null second argument.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.onGetAreaData(0,null);
            }
        }, 1000L);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.stepIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each new step index from the view model moves the pager, and the bound indicator
                // follows it.
                binding.viewPager.setCurrentItem(integer);
            }
        });
    }
}
