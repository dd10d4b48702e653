/*
 * Builds one TextView per title in a horizontal row, each with equal weight, and keeps a single
 * selected index that updateTabs paints: the selected tab gets the frame colour as its fill and
 * white text, the others a transparent background and frame-coloured text. A tap either changes
 * the selection and then tells the listener, or reports a reselect when the tapped tab is already
 * current. setTabData rebuilds every tab, while setCurrentTab only repaints and never calls the
 * listener.
 */
package com.alvino.mvvm.widget.flytab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.flytab.listener.OnTabSelectListener;

/**
 * A segmented control: equal-width tabs in a rounded frame, the selected one filled.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Used for the frame's stroke, the unselected text and the selected fill, so both states match
     * the border.
     */
    private final int indicatorColor = 0xFFFF7700;
    private String[] titles = new String[0];
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(4));
        frame.setStroke(dp(1), indicatorColor);
        setBackground(frame);
        // The 1 dp padding equals the stroke width, so a filled tab background sits inside the
        // border instead of covering it.
        setPadding(dp(1), dp(1), dp(1), dp(1));
    }

    /**
     * Converts dp to pixels, rounding half up: with density 1.5, dp(1) gives 1.5 + 0.5 = 2 and
     * dp(4) gives 6.5, truncated to 6.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(String[] titles) {
        // A null array is treated as empty, which leaves the layout with no tabs.
        this.titles = titles == null ? new String[0] : titles;
        removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs before setCurrentTab changes currentTab, so onTabSelect fires
                    // only for a real change.
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            // Zero width with weight 1 splits the row equally, e.g. three tabs in a 300 px inner
            // width get 100 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the previous selection across a rebuild when it still exists; with 2 titles an old
        // index of 3 falls back to 0.
        if (currentTab >= this.titles.length) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? 0xFFFFFFFF : indicatorColor);
            tab.setBackgroundColor(selected ? indicatorColor : 0x00000000);
        }
    }
}
