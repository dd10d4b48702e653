package com.alvino.mvvm.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * TextView that ignores a tap released within 3 seconds of the previous accepted one.
 */

public class NoDoubleClickTextView extends AppCompatTextView {
    private long previousTime;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is throttled; a rejected one reaches the base handler as a cancel, so
        // the pressed state clears and no click or long click fires. Rejected
        // taps leave previousTime unchanged: after one accepted at 10000 ms, 12500 is dropped and
        // 13000 passes.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - previousTime < 3000) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            previousTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
