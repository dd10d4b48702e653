package com.alvino.mvvm.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with a title per page: a BaseFragmentAdapter.
 */
public class TabPagerAdapter extends BaseFragmentAdapter {

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles, int count) {
        super(fm, fragments, titles, count);
    }
}
