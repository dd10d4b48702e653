/*
 * Shows a vertical tab list of categories beside a ViewPager holding one page per category, and
 * keeps the two in step. initData asks the view model for categories with the argument "0". When
 * categoryListEvent delivers the list, the observer appends it to a shared list and builds a tab
 * adapter and a pager adapter from it. It then links them both ways: a page swipe selects the
 * matching tab, and a tab click moves the pager. Pager pages are built through ARouter and cached
 * by position.
 */
package com.alvino.main.ui;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.CategoryParentViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.widget.verticaltablayout.VerticalTabLayout;
import com.alvino.mvvm.widget.verticaltablayout.adapter.TabAdapter;
import com.alvino.mvvm.widget.verticaltablayout.widget.ITabView;
import com.alvino.mvvm.widget.verticaltablayout.widget.TabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CategoryParentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/category_parent")
public class CategoryParentFragment extends BaseFragment<CategoryParentBinding, CategoryParentViewModel> {

    /**
     * Backing list read live by the pager adapter. The observer appends to it, so a second event
     * adds entries instead of replacing the first batch.
     */
    private List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> mCategoryBeanArrayList = new ArrayList<>();
    /**
     * Pages keyed by pager position, filled lazily by getItem and never cleared.
     */
    private HashMap<Integer, Fragment> mFragmentHashMap = new HashMap<>();
    private CategoryPagerAdapter mCategoryFragmentAdapter;
    /**
     * Index of the page last selected by swipe or by tab.
     */
    private int mPosition;
    private CategoryTabAdapter mCategoryTabAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_category_parent;
    }

    @Override
    public int initVariableId() {
        return BR.extra;
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives asynchronously through categoryListEvent, which initViewObservable
        // observes.
        viewModel.getCategoryData("0");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ui.categoryListEvent.observe(this, new Observer<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>>() {
            @Override
            public void onChanged(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> data) {
                // Both adapters are rebuilt on every event. The tab adapter takes a snapshot of
                // this list, while the pager adapter reads it directly.
                mCategoryBeanArrayList.addAll(data);
                mCategoryTabAdapter = new CategoryTabAdapter(mCategoryBeanArrayList);
                binding.tabLayout.setTabAdapter(mCategoryTabAdapter);
                mCategoryFragmentAdapter = new CategoryPagerAdapter(getChildFragmentManager());
                binding.viewPager.setAdapter(mCategoryFragmentAdapter);
                binding.viewPager.setPageMarginDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                // Called after the pager has its adapter, so the tab layout can bind to pages that
                // already exist.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        mPosition = position;
                        // Skips tabs that do not exist. For example, with 4 tabs a page index of 4
                        // is ignored instead of selecting past the end.
                        if (binding.tabLayout.getTabCount() > mPosition) {
                            binding.tabLayout.setTabSelected(mPosition);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                binding.tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabView tab, int position) {
                        // Moves the pager only when an adapter is set and has a page for this tab.
                        // With 3 pages, tab position 3 does nothing.
                        if (binding.viewPager.getAdapter() != null && binding.viewPager.getAdapter().getCount() > position) {
                            binding.viewPager.setCurrentItem(position);
                        }
                    }

                    @Override
                    public void onTabReselected(TabView tab, int position) {

                    }
                });
            }
        });
    }


    /**
     * Feeds the vertical tab layout one text-only tab per category, with no icon and no badge.
     */
    private class CategoryTabAdapter implements TabAdapter {

        List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> categoryBeans;

        public CategoryTabAdapter(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> beans) {
            // Copies the given beans into its own list. Its count therefore stays fixed at
            // construction, even if the shared list grows later.
            if (categoryBeans == null) {
                categoryBeans = new ArrayList<>();
            }
            categoryBeans.clear();
            categoryBeans.addAll(beans);
        }

        @Override
        public int getCount() {
            return categoryBeans.size();
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            // The tab text is the category's name, in size-12 text, with fixed ARGB text and
            // background colours.
            return new ITabView.TabTitle.Builder()
                    .setContent(categoryBeans.get(position).getName())
                    .setTextColor(0xff333333, 0xff777777)
                    .setTextSize(12)
                    .setBgColor(Color.WHITE, 0xfff5f5f5)
                    .build();
        }

        @Override
        public int getBackground(int position) {
            return -1;
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }
    }

    /**
     * Its count follows mCategoryBeanArrayList, so each page index maps to the category at the
     * same index.
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mCategoryBeanArrayList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment mFragment;
            // Pages are created once per position and cached
            if (mFragmentHashMap.containsKey(position)) {
                mFragment = mFragmentHashMap.get(position);
            } else {
                // Resolves the goods page route with this category's id and flags.
                // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment
                // for the position yet.
                mFragment = (Fragment) ARouter.getInstance().build("/home/fragment/event/goods")
                        .withBoolean("isShowTab", true)
                        .withLong("id", mCategoryBeanArrayList.get(position).getId())
                        .withBoolean("isShowCategory", true)
                        .withInt("columnType", 1)
                        .navigation();
                mFragmentHashMap.put(position, mFragment);
            }
            return mFragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // No titles come from the pager. Tab labels come solely from CategoryTabAdapter.
            return null;
        }
    }
}
