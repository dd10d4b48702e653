/*
 * A ViewPager whose swipe paging can be switched off at runtime. While noScroll is true, both
 * touch hooks return false, so the pager neither intercepts nor consumes touches and they go to
 * child views. Paging from code through setCurrentItem still works, because only the touch paths
 * check the flag.
 */
package com.alvino.mvvm.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so a newly built pager swipes normally until setNoScroll(true) is called.
     */
    private boolean noScroll = false;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The intercept hook also has to return false; otherwise the pager could take over a
        // horizontal drag that started on a child, even while onTouchEvent refuses it.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    /**
     * 是否 禁止滑动切换
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 带动画切换
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

 }
