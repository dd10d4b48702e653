package com.alvino.mvvm.widget.scrollable;

import android.view.View;

/**
 * Knows the scrolling view of the page shown under a scrollable header (a list, a scroll view, a
 * web view) and whether it is at its top.
 */
public class ScrollableHelper {

    /**
     * A page (fragment, activity) that gives its scrolling view.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    public View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * True when there is no scrolling view or it cannot scroll further up.
     */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /**
     * Hands the rest of a fling on to the scrolling view.
     */
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        View view = getScrollableView();
        if (view instanceof android.support.v7.widget.RecyclerView) {
            ((android.support.v7.widget.RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof android.widget.ScrollView) {
            ((android.widget.ScrollView) view).fling(velocityY);
        } else if (view instanceof android.support.v4.widget.NestedScrollView) {
            ((android.support.v4.widget.NestedScrollView) view).fling(velocityY);
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).smoothScrollBy(distance, duration);
        } else if (view != null) {
            view.scrollBy(0, distance);
        }
    }
}
