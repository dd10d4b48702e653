/*
 * Moves the frame by changing its translation, never its layout position, so getLeft and getTop
 * stay fixed and the parent does not lay it out again. onInterceptTouchEvent watches each gesture
 * and takes it from the children once the finger has moved past the touch slop. From then on,
 * onTouchEvent moves the frame, clamped inside the parent, and on release animates it to the left
 * or right edge. When the frame handles a gesture itself and it never passes the slop, the release
 * counts as a click on the frame.
 */
package com.alvino.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame the user can drag around inside its parent; on release it snaps to the nearer side.
 * Dragging and snapping can each be switched off.
 * A tap without a drag still reaches the children as a click.
 */
public class MoveFrameLayout extends FrameLayout {

    /**
     * The platform's minimum distance, in pixels, before a movement counts as a drag rather than a
     * tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean dragEnabled = true;
    private boolean sideEnabled = true;

    public MoveFrameLayout(Context context) {
        this(context, null);
    }

    public MoveFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether the user may drag the frame at all.
     */
    public void enableDrag(boolean enable) {
        // With drag off, both touch methods fall back to plain FrameLayout handling.
        dragEnabled = enable;
    }

    /**
     * Whether a released frame snaps to the nearer side.
     */
    public void enableSide(boolean enable) {
        sideEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the frame moves under the finger, and
                // view-local coordinates would shift with it. lastX and lastY are set here too,
                // since after interception onTouchEvent receives moves without a DOWN of its own.
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the distance from the down point counts, so slow movement adds up until it
                // passes the slop. Returning true then sends CANCEL to the child and routes later
                // events to onTouchEvent, whose first move jumps by the whole distance since DOWN
                // so the frame catches up with the finger.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                // Reached when no child took the DOWN; returning true keeps the rest of the
                // gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                View parent = (View) getParent();
                if (parent != null) {
                    // The translation that puts the left edge on the parent's left is -getLeft(),
                    // and the one that puts the right edge on the parent's right is parent width
                    // minus getRight(). Example: parent 1080 wide, frame laid out from 900 to
                    // 1000, so the X translation stays within -900..80.
                    float x = Math.max(-getLeft(), Math.min(getTranslationX() + dx, parent.getWidth() - getRight()));
                    float y = Math.max(-getTop(), Math.min(getTranslationY() + dy, parent.getHeight() - getBottom()));
                    setTranslationX(x);
                    setTranslationY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View p = (View) getParent();
                if (p != null && sideEnabled) {
                    // Snapping uses the current visual centre. In the example above, a centre at
                    // 300 animates to -900 (left edge at 0) and a centre at 700 to 80 (right edge
                    // at 1080). Only X is animated; Y stays where the frame was dropped.
                    float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
                    float target = centerX < p.getWidth() / 2f ? -getLeft() : p.getWidth() - getRight();
                    animate().translationX(target).setDuration(200).start();
                }
                // dragging becomes true only past the slop, so a still tap on the frame itself
                // becomes a click.
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
