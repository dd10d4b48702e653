/*
 * Measures itself taller than its slot by the header's height and uses that height as the scroll
 * range, so hiding the header means scrolling this view by up to mMaxY. Touch handling takes over
 * vertical drags only while the header can move, turns finger motion into scrollBy, and on release
 * starts an OverScroller fling that computeScroll replays frame by frame. Once a fling runs past
 * the fully hidden header, its remaining speed and distance go to mHelper so the page keeps
 * scrolling. Every offset change passes through scrollTo, which clamps it and reports the step to
 * the optional listener.
 */
package com.alvino.mvvm.widget.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

/**
 * A vertical layout whose first child (the header) scrolls away before the page below it
 * scrolls: dragging up first hides the header, dragging down first scrolls the page's own view
 * (from {@link #getHelper()}) back to its top and then shows the header again. The last child
 * takes the height left under the children in between, so a tab row can stick at the top.
 */
public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        /**
         * currentY is the clamped offset, maxY the header height, and dy the change, positive when
         * the header moves further out of view.
         */
        void onScroll(View view, int currentY, int maxY, int dy);
    }

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private OnScrollListener mOnScrollListener;
    /**
     * Header height from the last measure and the largest allowed scroll offset; 0 when the header
     * is GONE.
     */
    private int mMaxY;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    /**
     * Fling position at the previous frame, so computeScroll can tell how far the fling ran beyond
     * the header.
     */
    private int mLastScrollerY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    public int getMaxY() {
        return mMaxY;
    }

    /**
     * Whether a pull-to-refresh around this layout may start: header fully shown and the page at
     * its top.
     */
    public boolean canPtr() {
        return getScrollY() <= 0 && mHelper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View head = getChildAt(0);
        // With an unspecified height there is no slot to extend, so plain LinearLayout measuring
        // applies and mMaxY is not updated.
        if (head == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measured with an unbounded height so the header reports its full height.
        measureChildWithMargins(head, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        mMaxY = head.getVisibility() == GONE ? 0 : head.getMeasuredHeight();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Extends the height by the header: an 800 px slot with a 300 px header measures 1100 px,
        // so scrolling 300 px hides the header and leaves 800 px on screen.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + mMaxY, MeasureSpec.EXACTLY));
        // A header that got shorter would otherwise leave the offset beyond the new range.
        if (getScrollY() > mMaxY) {
            scrollTo(getScrollX(), mMaxY);
        }
        // The last child fills what the children between it and the header leave of the height.
        int count = getChildCount();
        if (count > 1) {
            int between = 0;
            for (int i = 1; i < count - 1; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    between += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                }
            }
            View last = getChildAt(count - 1);
            LayoutParams lp = (LayoutParams) last.getLayoutParams();
            // Continuing the example, a 48 px tab row in between gives the last child 800 − 48 =
            // 752 px less its margins, so the tab row and page fill the slot once the header is
            // hidden; a negative remainder becomes 0.
            int lastHeight = Math.max(0, height - between - lp.topMargin - lp.bottomMargin);
            last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lastHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Before the first measure the header height is unknown: the offset is kept and clamped
        // once it is measured.
        int target = getMeasuredHeight() == 0 ? Math.max(0, y) : Math.max(0, Math.min(y, mMaxY));
        // From 100 with a request of 350 and mMaxY 300, the view stops at 300 and the listener
        // gets dy 200; an unchanged offset makes no call.
        int old = getScrollY();
        super.scrollTo(x, target);
        if (mOnScrollListener != null && old != target) {
            mOnScrollListener.onScroll(this, target, mMaxY, target - old);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(getScrollX() + x, getScrollY() + y);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            // Content can still move down while the header is partly hidden or mHelper does not
            // report top, so a parent waits until both are false.
            return getScrollY() > 0 || !mHelper.isTop();
        }
        return getScrollY() < mMaxY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                // Touching down stops a running fling so the finger catches it.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Needs movement past the touch slop and more vertical than horizontal, so
                // horizontal swipes are left to the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    boolean up = dy < 0;
                    // Upward drags are taken while the header is not fully hidden; downward ones
                    // only when the header is partly hidden and mHelper.isTop() is true, so the
                    // page returns to its top first.
                    if ((up && getScrollY() < mMaxY) || (!up && getScrollY() > 0 && mHelper.isTop())) {
                        mDragging = true;
                        // Resets the reference to where the drag was taken over, so the first
                        // scroll step does not include the slop distance.
                        mLastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture goes to onTouchEvent; the flag is cleared on the next
        // down or on up or cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving from 500 to 480 gives delta 20, scrolling the header 20 px
                // further up; the int cast drops fractions of a pixel.
                int delta = (int) (mLastY - event.getY());
                mLastY = event.getY();
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                // Negated because an upward finger gives a negative velocity, in pixels per
                // second, but must increase the offset.
                int velocityY = (int) -mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinimumVelocity) {
                    mLastScrollerY = getScrollY();
                    // The fling gets an unbounded Y range; scrollTo clamps each frame, and the
                    // part beyond mMaxY is handed on in computeScroll.
                    mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimation();
                }
                // The tracker is released at the end of the gesture and a new one is obtained on
                // the next event.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Only once the header is already fully hidden; a fling that first reaches mMaxY is
            // clamped there by scrollTo in the other branch.
            if (y > mMaxY && getScrollY() >= mMaxY) {
                // The header is gone: the rest of an upward fling goes to the page.
                int velocity = (int) mScroller.getCurrVelocity();
                mScroller.abortAnimation();
                // Hands over the fling's speed and the distance run since the last frame, e.g. y
                // 340 after 300 gives 40.
                mHelper.smoothScrollBy(velocity, y - mLastScrollerY, 200);
                return;
            }
            // A downward fling past 0 is clamped by scrollTo, so the header stays fully shown
            // until the scroller finishes.
            scrollTo(0, y);
            mLastScrollerY = y;
            postInvalidateOnAnimation();
        }
    }
}
