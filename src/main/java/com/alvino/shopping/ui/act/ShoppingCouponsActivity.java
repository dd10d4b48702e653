/*
 * Coupon list screen behind route "/coupons/ShoppingCouponsActivity", shown as swipeable tabs.
 * After ARouter injects selectedPosition, initData has ShoppingCouponsActViewModel build its tab
 * titles. It then sets up a MagicIndicator tab strip whose count and labels come from those
 * titles, fills a ViewPager with the view model's fragments and opens the requested tab. Indicator
 * and pager stay in step both ways: tapping a title moves the pager, and page changes are
 * forwarded to the indicator.
 */
package com.alvino.shopping.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseFragmentAdapter;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.magicindicator.ViewPagerHelper;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.ShoppingCouponsActViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingCouponsBinding;

/**
 * 我的优惠券列表
 */
@Route(path = "/coupons/ShoppingCouponsActivity")
public class ShoppingCouponsActivity extends BaseActivity<ShoppingCouponsBinding, ShoppingCouponsActViewModel> {

    /**
     * Index of the tab opened first; set from the "selectedPosition" extra, else 0.
     */
    @Autowired
    int selectedPosition = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.shopping_activity_coupons_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection must come before initData so selectedPosition holds the caller's value when
        // the pager is positioned.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        initStatus(true, null);

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                ShoppingCouponsActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        // Fills the title array that getCount, getTitleView and initFragment read, so it has to
        // run before all three.
        viewModel.addTabLayoutTitle();

        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array gives zero tabs instead of a NullPointerException.
                return viewModel.getItemsTitle() == null ? 0 : viewModel.getItemsTitle().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title's content, with rounded corners of radius 10
                // and the orange text colour.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10.0F);
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleViewNew = new ColorTransitionPagerTitleView(context);
                // position indexes the title array, so it runs from 0 to getCount() - 1.
                titleViewNew.setText(viewModel.getItemsTitle()[position]);
                titleViewNew.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_black));
                titleViewNew.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                titleViewNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to that tab; position is captured as
                        // final for this listener.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleViewNew;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Forwards page selection to the indicator so the highlighted title follows
                // swipes.
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Creates the pages after the navigator is attached; the adapter must exist before
        // setCurrentItem below can select a page.
        initFragment();

        // ViewPager clamps an out-of-range index, so a value of 7 with 3 tabs opens the last tab.
        binding.viewPager.setCurrentItem(selectedPosition);
    }

    /**
     * 设置viewPage
     */
    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();

        // The view model's fragments go to the adapter together with the titles and the title
        // count.
        List<Fragment> lstFragments = new ArrayList<>();
        lstFragments.addAll(viewModel.addFragment());
        binding.viewPager.removeAllViews();
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(fm, lstFragments, viewModel.getItemsTitle(), viewModel.getItemsTitle().length);
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // Keeps up to two pages on each side of the current one alive, so with three tabs every
        // page stays loaded once created.
        binding.viewPager.setOffscreenPageLimit(2);
        // Links the indicator to the pager's scroll events.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

}
