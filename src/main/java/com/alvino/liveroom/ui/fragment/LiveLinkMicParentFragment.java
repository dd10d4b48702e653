/*
 * Hosts a ViewPager of link-mic list pages under a tab indicator. The routed linkMicType picks the
 * tab set: 5 gives two tabs, and any other value gives one. initData passes the type to the view
 * model and builds a navigator whose tab count and labels come from getTabTitles. It keeps the
 * indicator in step with the pager and then calls initFragment. initFragment creates one list
 * fragment per tab through the router, flagging only the first as the anchor list.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicParentViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.base.TabFragmentAdapter;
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

import unnamed.FragmentLinkMicParentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Parent route for the link-mic request screen; its pages are built from the "/live/linkMic_list"
 * route.
 */
@Route(path = "/live/linkMic_req")
public class LiveLinkMicParentFragment extends BaseFragment<FragmentLinkMicParentBinding, LiveLinkMicParentViewModel> {

    /**
     * Injected from the route; it decides both the tab titles and the number of child pages.
     */
    @Autowired
    int linkMicType;

    /**
     * This double-brace initializer builds an anonymous ArrayList subclass at field
     * initialization. AppContextHolder must therefore already hold a context when the fragment is
     * constructed.
     */
    private List<String> tabTitles = new ArrayList<String>() {{
        add(AppContextHolder.getContext().getString(R.string.live_room_function_tab1));
        add(AppContextHolder.getContext().getString(R.string.live_room_function_tab2));
    }};

    /**
     * The single-tab title set, used whenever linkMicType is not 5.
     */
    private List<String> tabPKTitles = new ArrayList<String>() {{
        add(AppContextHolder.getContext().getString(R.string.live_room_function_tab));
    }};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_mic_parent;
    }

    @Override
    public void initParam() {
        // Injection must come before initData, which reads linkMicType for the view model, the
        // titles and the pages.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(linkMicType);

        CommonNavigator commonNavigator = new CommonNavigator(AppContextHolder.getContext());
        // Adjust mode spreads the titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getTabTitles never returns null as written, so the count is 2 for type 5 and 1
                // otherwise.
                return getTabTitles() == null ? 0 : getTabTitles().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(10);
                // The indicator line is transparent, so only the title color shows which tab is
                // selected.
                indicator.setColors(AppContextHolder.getContext().getResources().getColor(R.color.transparent));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(getTabTitles()[index]);
                titleView.setNormalColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                titleView.setSelectedColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index; the page-change
                        // listener then updates the indicator.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded to the indicator; scroll offsets are ignored
                // here.
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Pages are created after the navigator is attached, so the adapter and indicator share
        // the same title count.
        initFragment();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private String[] getTabTitles() {
        // Each call builds a new array: type 5 gives the two function-tab titles, and any other
        // type, such as 3, gives the one PK title.
        return linkMicType == 5 ? tabTitles.toArray(new String[tabTitles.size()]) : tabPKTitles.toArray(new String[tabPKTitles.size()]);
    }

    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> list = new ArrayList<>(addFragment());
        // Existing child views are removed before the new adapter is set.
        binding.viewPager.removeAllViews();
        TabFragmentAdapter navigatorAdapter = new TabFragmentAdapter(fm, list, getTabTitles(), getTabTitles().length);
        binding.viewPager.setAdapter(navigatorAdapter);
        // The offscreen limit equals the tab count, for example 2 for type 5, so every page stays
        // alive when another is selected.
        binding.viewPager.setOffscreenPageLimit(getTabTitles().length);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    public List<Fragment> addFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The page count follows the same rule as the titles, so pages and tabs line up one to
        // one.
        int count = linkMicType == 5 ? tabTitles.size() : tabPKTitles.size();
        for (int i = 0; i < count; i++) {
            // Every page gets the same linkMicType. isAnchorList is true only for index 0: with
            // type 5, page 0 is the anchor list and page 1 is not; with other types, the single
            // page is the anchor list.
            fragments.add((Fragment) ARouter.getInstance().build("/live/linkMic_list")
                    .withInt("linkMicType",linkMicType)
                    .withBoolean("isAnchorList",i==0)
                    .navigation());
        }
        return fragments;
    }
}
