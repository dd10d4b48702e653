/*
 * A row container that scrolls its own content. Child 0 is measured to the full width, and the
 * other children are laid out after it beyond the right edge; fully open means scrollX equals
 * their total width. A mostly horizontal drag past the touch slop scrolls the row, clamped between
 * 0 and the menu width, and on release a Scroller animates to fully open or closed through
 * computeScroll. OnSwipeItemTouchListener, added to a RecyclerView, closes the other open rows
 * when a new touch starts.
 */
package com.alvino.mvvm.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child fills it and whose other children (the menu) lie to its right;
 * swiping left reveals the menu. {@link OnSwipeItemTouchListener} closes the open row when another
 * row of the list is touched.
 */
public class SwipeItemLayout extends ViewGroup {

    private final int touchSlop;
    private final Scroller scroller;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row always takes the width it is offered. Child 0 gets exactly that width, and each
        // menu child gets at most that width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            int childHeight = getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(childWidth, childHeight);
            // The row's height is that of its tallest visible child, which resolveSize then fits
            // to the parent's height spec.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // The menu children take the row's height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only menu children whose height differs are measured again, keeping the width they
            // already measured.
            if (child.getVisibility() != GONE && child.getMeasuredHeight() != getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from x = 0, so the menu starts at the row's right edge and
            // shows only when scrollX is positive. Example: a row 1080 wide with two 150 px
            // buttons puts them at 1080..1230 and 1230..1380.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Sums measured widths, so it is 0 until the first measure pass.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Counts as open when scrolled at all, including part way or in the middle of an
        // animation.
        return getScrollX() > 0;
    }

    public void open() {
        // Scroller only computes positions. postInvalidateOnAnimation triggers a redraw whose
        // computeScroll applies each step. Example: from offset 100 with a 300 px menu, the scroll
        // covers 200 px in 250 ms.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    public void close() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current value and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops a running open or close where it is, so the finger picks the
                // row up at its current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Horizontal movement has to beat vertical so the list can still scroll. Once it
                // does, the parent is told not to intercept, which keeps the rest of the gesture
                // in this row.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes it instead of clicking.
                if (isOpen() && ev.getX() + getScrollX() < getWidth()) {
                    // x plus scrollX gives the touch's position in content coordinates; values
                    // below the row width fall on child 0. Returning true takes the UP away from
                    // the child, which then receives CANCEL, so its click does not fire.
                    close();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Reached when no child took the DOWN; returning true keeps the gesture here.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is the finger's movement reversed: moving left gives a positive dx, which
                // raises scrollX and uncovers the menu. lastX may come from the DOWN in
                // onInterceptTouchEvent, so the first move after interception covers the whole
                // distance since then.
                float dx = lastX - event.getX();
                lastX = event.getX();
                // Here only horizontal distance is checked, for gestures that began on the row
                // itself.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // With a 300 px menu, scrollX stays within 0..300.
                    int x = (int) Math.max(0, Math.min(getScrollX() + dx, menuWidth()));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the menu width decides: with 300 px, a release at 151 opens and one at 150
                // closes. CANCEL settles the row the same way.
                if (getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Closes every open row of the list except the one being touched.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only on DOWN: every other visible row that is open starts closing, and the touched
            // row is left to its own touch handling.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    // Only the list's direct children are checked, so this finds rows whose item
                    // root view is the SwipeItemLayout itself.
                    if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                        ((SwipeItemLayout) child).close();
                    }
                }
            }
            // Never intercepts, so the list and the touched row receive the gesture as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
