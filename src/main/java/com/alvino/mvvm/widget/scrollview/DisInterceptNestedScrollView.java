/*
 * Decides per touch sequence whether the scroll view takes over: the down position is saved, and
 * on each move the view compares how far the finger has travelled sideways and vertically.
 * Sideways travel past the touch slop that exceeds vertical travel leaves the gesture to the
 * children; anything else goes to NestedScrollView's own interception.
 */
package com.alvino.mvvm.widget.scrollview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView that leaves mostly sideways drags to its children (a horizontal list or
 * pager inside it keeps them).
 */
public class DisInterceptNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public DisInterceptNestedScrollView(Context context) {
        this(context, null);
    }

    public DisInterceptNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisInterceptNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled for the screen density, so the threshold is the same physical distance on every
        // device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Downs still go to super below, so NestedScrollView keeps its own drag tracking
                // in step.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // For example, with a slop of 8, a move 30 right and 10 down is not intercepted,
                // while 6 right and 2 down goes to super.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
