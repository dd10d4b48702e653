/*
 * Shows today's ranking as two tabs, each holding a child list fragment, with a tab strip kept in
 * step with a ViewPager. Tab titles are read from string resources when the fragment instance is
 * created. initData builds the strip's navigator from those titles, routes page changes back to
 * the strip, and then initFragment fills the pager. Each page is created by ARouter from the list
 * route with its tab index as todayType, so the first tab gets 0 and the second gets 1.
 */
package com.alvino.liveroom.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.base.TabPagerAdapter;
import com.alvino.mvvm.utils.AppContextHolder;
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
import unnamed.LiveTodayRankBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/today/rank")
public class LiveTodayRankFragment extends BaseFragment<LiveTodayRankBindingBase, LiveTodayRankViewModel> {

    /**
     * Filled by an anonymous ArrayList subclass's initializer that reads resources through the
     * app-wide context holder, so the titles exist before any view is built. Its size sets how
     * many tabs and pages are created.
     */
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add(AppContextHolder.getContext().getString(R.string.live_today_rank_tab1));
            add(AppContextHolder.getContext().getString(R.string.live_today_rank_tab2));
        }
    };

    /**
     * Returns a fresh array copy of tabTitles on every call; it is used for the tab count, the
     * labels and the pager adapter.
     */
    private String[] getTabTitles() {
        return tabTitles.toArray(new String[tabTitles.size()]);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_today_rank_frag;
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

        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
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
                indicator.setRoundRadius(10);
                // The indicator line takes its colour from the transparent colour resource. Titles
                // switch between the gray and black text colours when selected.
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.transparent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titlePager = new ColorTransitionPagerTitleView(context);
                titlePager.setText(getTabTitles()[index]);
                titlePager.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                titlePager.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
                // Because index is final, each title's click listener moves the pager to that
                // title's own page.
                titlePager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titlePager;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards each page selection to the strip so the highlighted title follows
                // swipes.
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.magicIndicator.setNavigator(commonNavigator);

        initFragment();
    }


    private void initFragment() {

        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>(addFragment());
        binding.viewPager.removeAllViews();
        // The adapter receives the children, the titles and a count equal to the number of titles.
        // It uses the child fragment manager because the pages are nested inside this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, fragmentList, getTabTitles(), getTabTitles().length);
        binding.viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the tab count keeps every page retained rather than torn
        // down when it is off screen.
        binding.viewPager.setOffscreenPageLimit(getTabTitles().length);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    public List<Fragment> addFragment() {
        List<Fragment> frags = new ArrayList<>();

        int tabSize = tabTitles.size();

        for (int i = 0; i < tabSize; i++) {

            // The loop index becomes the child's todayType. The result of navigation() is cast to
            // Fragment, so this route must resolve to a fragment.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/live/live/today/rank/list").withInt("todayType", i).navigation();

            frags.add(fragment);
        }
        return frags;
    }
}
