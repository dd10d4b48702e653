/*
 * Backs a ViewPager with an in-memory list of fragments. A null list in the constructor becomes an
 * empty one. setFragment replaces the contents and addFragment appends, and both then call
 * notifyDataSetChanged so the pager re-reads getCount.
 */
package com.alvino.mvvm.widget.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvino.mvvm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment + viewpager 适配器
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {
    List<Fragment> mFragments;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        // The caller's list object is kept, not copied, so a later setFragment clears that same
        // list.
        mFragments = list == null ? new ArrayList<>() : list;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..size-1; any other value throws from List.get.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        LogUtils.i("神奇数字变更 ：："+mFragments.size());
        return mFragments.size();
    }

    public void setFragment(List<Fragment> list){
        if (mFragments == null){
            mFragments = new ArrayList<>();
        }
        mFragments.clear();
        mFragments.addAll(list);
        notifyDataSetChanged();
    }

    public void addFragment(List<Fragment> list){
        if (mFragments == null){
            mFragments = new ArrayList<>();
        }
        mFragments.addAll(list);
        notifyDataSetChanged();
    }

}
