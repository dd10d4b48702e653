/*
 * Holds the tabs in a single vertical LinearLayout inside the ScrollView and keeps a reference to
 * the selected one. Every selection, from a tap, an adapter reset or a pager page change, goes
 * through setTabSelected. That method unchecks the previous tab, checks the new one, scrolls it
 * toward the middle and notifies the listeners. setTabSelected does not change the pager's page.
 */
package com.alvino.mvvm.widget.verticaltablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alvino.mvvm.widget.verticaltablayout.adapter.TabAdapter;
import com.alvino.mvvm.widget.verticaltablayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling column of tabs from a {@link TabAdapter}. One tab is selected at a time; taps and a
 * bound ViewPager's page changes select tabs, and listeners hear of each selection.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    /**
     * The ScrollView's only child; tab indexes are positions in this strip.
     */
    private final LinearLayout mTabStrip;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private TabView mSelectedTab;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the strip stretch to the full height when the tabs are shorter than the view.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        mTabStrip.removeAllViews();
        mSelectedTab = null;
        if (adapter == null) {
            return;
        }
        // Asks the adapter for each tab's icon, title, badge and background, in position order.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            tab.setIcon(adapter.getIcon(i)).setTitle(adapter.getTitle(i))
                    .setBadge(adapter.getBadge(i)).setBackground(adapter.getBackground(i));
            addTab(tab);
        }
        if (getTabCount() > 0) {
            // Follows a bound pager's page, clamped to the last tab: a pager on page 5 with 3 tabs
            // selects tab 2.
            setTabSelected(mViewPager != null ? Math.min(mViewPager.getCurrentItem(), getTabCount() - 1) : 0);
        }
    }

    public void addTab(final TabView tab) {
        mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it stays correct if tabs are added or
                // removed after this one.
                setTabSelected(mTabStrip.indexOfChild(tab));
            }
        });
    }

    public int getTabCount() {
        return mTabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        // Out-of-range positions give null from getChildAt, which setTabSelected treats as nothing
        // to select.
        return (TabView) mTabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        // Returns -1 when nothing is selected, for example right after the adapter is cleared.
        return mSelectedTab == null ? -1 : mTabStrip.indexOfChild(mSelectedTab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void setTabSelected(int position) {
        TabView tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        if (tab == mSelectedTab) {
            // Iterates over a copy, so a listener may add listeners during the callback.
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        if (mSelectedTab != null) {
            mSelectedTab.setChecked(false);
        }
        tab.setChecked(true);
        mSelectedTab = tab;
        final View shown = tab;
        // Posted so the scroll uses the tab's position after the next layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                // Centres the tab: a tab with top 400 and height 100 in a 600 px view gives 400 −
                // 250 = 150; negative values become 0.
                int y = shown.getTop() - (getHeight() - shown.getHeight()) / 2;
                smoothScrollTo(0, Math.max(0, y));
            }
        });
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(tab, position);
        }
    }

    /**
     * Keeps the selected tab in step with the pager's page; the pager's adapter gives no tabs here,
     * set them with {@link #setTabAdapter}.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Unhooks the previous pager, so an old pager no longer moves the tabs.
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages without a tab are ignored, and an already selected tab is not sent a
                // reselect.
                if (position < getTabCount() && position != getSelectedTabPosition()) {
                    setTabSelected(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        // Matches the tabs to the pager's current page when there is a tab for it.
        if (viewPager.getCurrentItem() < getTabCount()) {
            setTabSelected(viewPager.getCurrentItem());
        }
    }
}
