/*
 * Shows the ViewPager adapter's page titles as TextViews in a LinearLayout inside this horizontal
 * scroll view, and registers itself as the pager's page change listener. setViewPager moves that
 * registration and builds the tabs; after the adapter changes, notifyDataSetChanged must be called
 * again to rebuild them. onPageScrolled records the page and offset that onDraw uses to slide a
 * short line between tab centres, while onPageSelected recolours the titles and scrolls the chosen
 * tab to the middle. Taps turn the pager, and the listener is told only about taps, never about
 * swipes.
 */
package com.alvino.mvvm.widget.flytab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.flytab.listener.OnTabSelectListener;

/**
 * A scrolling row of tabs taken from a ViewPager's page titles, with a line under the selected
 * tab. Tapping a tab turns the pager; the pager's page changes select the tab.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    /**
     * Anti-aliased paint for the underline, coloured in the constructor.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    /**
     * Fraction of the way from currentTab to the next tab, set while swiping and reset to 0 on
     * selection.
     */
    private float currentOffset;
    private int selectedColor = 0xFF333333;
    private int normalColor = 0xFF999999;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the tab container at least as wide as this view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFF7700);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregisters from the previous pager so its page changes no longer move these tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Without a pager or adapter the count is 0 and the row stays empty.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab rather than being skipped, so tab indices
            // match page indices.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(dp(12), 0, dp(12), 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares with the pager's item rather than currentTab, since currentTab
                    // follows the left-hand page during a swipe.
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Syncs with the pager's current page so a rebuild keeps the selection.
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        // Called directly so the colours and scroll update even without a pager or when the pager
        // is already on that page; the listener is not told.
        onPageSelected(currentTab);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? selectedColor : normalColor);
        }
        // Also redraws the underline, which depends on currentTab.
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Centres the tab: left 400 and width 100 in a 360 px wide view scroll to 400 − 130 =
            // 270, and smoothScrollTo keeps the target inside the scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the swipe; text colours stay as they are until
        // onPageSelected.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Moves both edges toward the next tab by the swipe fraction: current 0–100, next 100–220
        // and offset 0.5 give 50–160.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // The line has a fixed width around the interpolated centre: in the example the centre is
        // 105, so at density 1 it spans 97–113 in the bottom 3 px.
        float lineWidth = dp(16);
        float center = (left + right) / 2;
        float height = getHeight();
        canvas.drawRect(center - lineWidth / 2, height - dp(3), center + lineWidth / 2, height, indicatorPaint);
    }
}
