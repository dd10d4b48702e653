/*
 * Horizontal RecyclerView that keeps its parent from intercepting touches while the list can still
 * scroll toward its end, so swipes scroll the list first.
 */
package com.alvino.liveroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ImRecycleView extends RecyclerView {
    public ImRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked again on every event: once the last item is reached, canScrollHorizontally(1) is
        // false and the parent may take the gesture.
        getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(1));
        return super.dispatchTouchEvent(event);
    }

    public ImRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
