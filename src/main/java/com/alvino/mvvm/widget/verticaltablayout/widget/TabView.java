/*
 * Builds one tab in code as a FrameLayout holding a centred title TextView and a small badge
 * TextView pinned to the top end corner. The checked flag is the shared state. setChecked stores
 * it, mirrors it into the view's selected state and calls refresh. refresh then picks the text
 * colour, background colour and top icon for that state from the current TabTitle and TabIcon.
 * setIcon and setTitle also end with refresh, so they can be called before or after setChecked, in
 * any order.
 */
package com.alvino.mvvm.widget.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab: a title (with an optional icon above it) whose colours follow the checked state.
 */
public class TabView extends FrameLayout implements ITabView, Checkable {

    private final TextView mTitle;
    private final TextView mBadge;
    /**
     * Starts from the builder defaults, so refresh has colours to read before setTitle is first
     * called.
     */
    private TabTitle mTabTitle = new TabTitle.Builder().build();
    private TabIcon mTabIcon;
    private boolean mChecked;

    public TabView(Context context) {
        super(context);
        // 12dp converted to pixels. At density 2.0 this is 24, which gives 12px padding at the
        // sides and 24px at the top and bottom.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(padding / 2, padding, padding / 2, padding);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBadge = new TextView(context);
        mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        mBadge.setTextColor(0xFFFFFFFF);
        mBadge.setBackgroundColor(0xFFFF3B30);
        mBadge.setVisibility(GONE);
        addView(mBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Applies the default title's normal text colour before any setter runs.
        refresh();
    }

    @Override
    public TabView setIcon(TabIcon icon) {
        // A null icon keeps the previous one instead of clearing it.
        if (icon != null) {
            mTabIcon = icon;
        }
        refresh();
        return this;
    }

    @Override
    public TabView setTitle(TabTitle title) {
        if (title != null) {
            mTabTitle = title;
        }
        // Text and size are set here and not in refresh, because they do not change with the
        // checked state.
        mTitle.setText(mTabTitle.getContent());
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTabTitle.getTitleTextSize());
        refresh();
        return this;
    }

    @Override
    public TabView setBadge(TabBadge badge) {
        // The badge is hidden for null and for any count of 0 or below. Otherwise the count is
        // shown as plain digits, e.g. 5 shows as "5".
        if (badge != null && badge.getBadgeNumber() > 0) {
            mBadge.setText(String.valueOf(badge.getBadgeNumber()));
            mBadge.setVisibility(VISIBLE);
        } else {
            mBadge.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public TabView setBackground(int resId) {
        // Only positive ids are applied, so 0 leaves the current background in place.
        if (resId > 0) {
            setBackgroundResource(resId);
        }
        return this;
    }

    private void refresh() {
        mTitle.setTextColor(mChecked ? mTabTitle.getColorSelected() : mTabTitle.getColorNormal());
        int bg = mChecked ? mTabTitle.getBgSelected() : mTabTitle.getBgNormal();
        // If both background colours are 0, the background is left untouched, which keeps a
        // resource set through setBackground. Otherwise the colour of the current state is
        // painted, even when that colour is 0.
        if (mTabTitle.getBgSelected() != 0 || mTabTitle.getBgNormal() != 0) {
            setBackgroundColor(bg);
        }
        if (mTabIcon != null) {
            int icon = mChecked ? mTabIcon.getSelectedIcon() : mTabIcon.getNormalIcon();
            // Draws the icon above the text. While mTabIcon is null, the compound drawables are
            // left as they were.
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Mirrors the flag into the View's selected state, so state-based drawables on the tab
        // follow it too.
        setSelected(checked);
        refresh();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so the selected state and the colours update as well.
        setChecked(!mChecked);
    }
}
