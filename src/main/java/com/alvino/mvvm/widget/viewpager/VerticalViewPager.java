/*
 * Turns the horizontal ViewPager into a vertical one with two mappings that must stay paired.
 * Touch coordinates are rescaled so a vertical drag looks horizontal to the superclass: y is
 * mapped onto the width and x onto the height. The VerticalPageTransformer, which is always
 * installed, then cancels each page's horizontal offset and moves the page by the same fraction of
 * its height. The scroll checks are swapped to match, so a caller asking about vertical scrolling
 * gets the pager's horizontal answer.
 */
package com.alvino.mvvm.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that pages up and down: pages are moved vertically by a transformer, and touches
 * reach the horizontal pager logic with x and y swapped.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed in the constructor. The override below keeps it in effect even when callers
        // set their own transformer.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        // Any other transformer, or null, is wrapped. The wrapper runs the vertical move first and
        // then the extra transformer on the same page and position.
        if (transformer instanceof VerticalPageTransformer) {
            super.setPageTransformer(reverseDrawingOrder, transformer);
        } else {
            final PageTransformer extra = transformer;
            super.setPageTransformer(reverseDrawingOrder, new VerticalPageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    super.transformPage(page, position);
                    if (extra != null) {
                        extra.transformPage(page, position);
                    }
                }
            });
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is 0, and dividing by it would give NaN or infinity, so the event
        // is passed on unchanged.
        if (width == 0 || height == 0) {
            return ev;
        }
        // The values are scaled, not just swapped, so the point stays inside the view. In a
        // 1080x1920 view, a touch at (0, 1920) becomes (1920/1920*1080, 0/1080*1920) = (1080, 0).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        // setLocation changes the given event in place.
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The mapping is its own inverse, so running it a second time restores the original
        // coordinates. When the event is later passed on to child views, it carries the real
        // positions.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports no horizontal scrolling, so parents and nested views never treat the pager as
        // horizontally scrollable.
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // The superclass's horizontal check measures paging progress, which here runs vertically.
        return super.canScrollHorizontally(direction);
    }

    static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages more than one page away from the current one are made fully transparent.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // Undo the horizontal slide and move the page vertically instead.
                page.setTranslationX(page.getWidth() * -position);
                // For example, at position 0.5 a 1920px-high page moves down 960px while its
                // horizontal offset is cancelled.
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
