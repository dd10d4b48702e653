/*
 * A ScrollView with its overscroll distance turned off that reports two things to optional
 * listeners: every change of scroll offset, and each over-scroll attempt made away from the top,
 * together with whether the vertical scroll was clamped. Either listener can be replaced or left
 * null at any time through its setter.
 */
package com.alvino.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class DetailParentScrollView extends ScrollView {
    private ScrollBottomListener bottomListener;
    private ScrollChangedListener scrollListener = null;


    public DetailParentScrollView(Context context) {
        super(context);
    }


    public DetailParentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Passing 0 for both maximum overscroll distances keeps content from being dragged past
        // its edges, so onOverScrolled receives positions clamped to the scroll range.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, 0, 0, isTouchEvent);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // scrollY 0 is the top, so events there are not reported; away from the top, clampedY true
        // means the scroll hit the lower edge.
        if (scrollY != 0 && bottomListener != null) {
            bottomListener.onScrollBottomListener(clampedY);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setOnScrollToBottomLintener(ScrollBottomListener listener) {
        bottomListener = listener;
    }


    public void setScrollViewListener(ScrollChangedListener listener) {
        this.scrollListener = listener;
    }


    public interface ScrollBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }

    public interface ScrollChangedListener {
        void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);
    }


}
