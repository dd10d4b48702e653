package com.alvino.mvvm.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The vertical pager of the live rooms. While paging is switched off with
 * {@link #setDispatchParentTouchEvent(boolean)}, touches go to the room's own views only.
 */
public class RoomVerticalViewPager extends VerticalViewPager {

    private boolean dispatchParentTouchEvent = true;

    public RoomVerticalViewPager(Context context) {
        super(context);
    }

    public RoomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param dispatch true lets the pager take swipes to change rooms
     */
    public void setDispatchParentTouchEvent(boolean dispatch) {
        dispatchParentTouchEvent = dispatch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dispatchParentTouchEvent && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return dispatchParentTouchEvent && super.onTouchEvent(ev);
    }
}
