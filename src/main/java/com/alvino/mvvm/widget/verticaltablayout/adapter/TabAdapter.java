/*
 * Declares what the tab layout asks for at each position: the number of tabs, and each tab's
 * badge, icon, title and background resource.
 */
package com.alvino.mvvm.widget.verticaltablayout.adapter;

import com.alvino.mvvm.widget.verticaltablayout.widget.ITabView;

/**
 * Gives a VerticalTabLayout its tabs.
 */
public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
