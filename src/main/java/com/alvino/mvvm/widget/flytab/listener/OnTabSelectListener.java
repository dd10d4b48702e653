package com.alvino.mvvm.widget.flytab.listener;

/**
 * A tab was tapped: a new one (onTabSelect) or the current one again (onTabReselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
