/*
 * Stacks header, content and footer in a vertical LinearLayout. The header sits first with a top
 * margin of minus its height, so it starts hidden above the content. Touch handling intercepts a
 * downward pull made while the content is at its top and moves the header's top margin by the pull
 * divided by the holder's spring scale. On release, a fully shown header starts refreshing; a
 * partly shown one animates back out. Load more is triggered when a RecyclerView inside the
 * content stops at its bottom, or on an upward drag there. setRefreshViewHolder must run before
 * pulling works, and the caller ends each phase with endRefreshing or endLoadingMore.
 */
package com.alvino.mvvm.widget.refreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvino.mvvm.widget.refreshlayout.util.BGARefreshScrollingUtil;

/**
 * Pull-to-refresh and load-more container around one content view. Pulling the content down
 * from its top shows the header of the {@link BGARefreshViewHolder}; released past the header's
 * height it refreshes and calls {@link BGARefreshLayoutDelegate#onBGARefreshLayoutBeginRefreshing}.
 * When the content reaches its bottom the delegate's
 * {@link BGARefreshLayoutDelegate#onBGARefreshLayoutBeginLoadingMore} is asked to load more; if it
 * answers true the footer shows until {@link #endLoadingMore()}.
 */
public class BGARefreshLayout extends LinearLayout {

    /**
     * Both callbacks run on the UI thread from touch, scroll or begin calls. Each phase lasts
     * until the caller ends it.
     */
    public interface BGARefreshLayoutDelegate {

        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * @return true when more is being loaded (the footer shows), false when there is no more
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /**
     * Header states only. Loading more is tracked separately in mIsLoadingMore, and the two are
     * kept from overlapping.
     */
    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    /**
     * Minimum move in pixels before a drag counts as a pull or a load-more swipe.
     */
    private final int mTouchSlop;
    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private View mHeaderView;
    private View mFooterView;
    private View mContentView;
    /**
     * Measured once in setRefreshViewHolder. A top margin of −mHeaderHeight hides the header, and
     * 0 shows it fully.
     */
    private int mHeaderHeight;
    private RefreshStatus mStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private boolean mPullDownRefreshEnable = true;
    private boolean mIsShowLoadingMoreView = true;
    private float mDownY;
    private float mDownX;
    private float mLastY;
    /**
     * True once the current gesture has become a header pull; reset on down and on up or cancel.
     */
    private boolean mDragging;
    /**
     * Only one header animation runs at a time. A new one cancels the previous one so the two do
     * not fight over the margin.
     */
    private ValueAnimator mAnimator;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first inflated child becomes the content. It must be picked before the header is
        // inserted at index 0.
        if (getChildCount() > 0 && mContentView == null) {
            setContentView(getChildAt(0));
        }
    }

    private void setContentView(View content) {
        mContentView = content;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Weight 1 with height 0 makes the content take all the height the header and footer
        // leave. This only applies when the params are this LinearLayout's own type.
        if (params instanceof LayoutParams) {
            ((LayoutParams) params).weight = 1;
            ((LayoutParams) params).height = 0;
        }
        RecyclerView recyclerView = findRecyclerView(content);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    // Fires once scrolling stops with nothing left to scroll downward.
                    // beginLoadingMore itself ignores repeats while a load is running.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, or null.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        // Picks the content before adding views, so child 0 is still the content and not a header.
        if (mContentView == null && getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        if (mHeaderView != null) {
            // Measured with unspecified specs to get the header's natural height, before it is
            // ever laid out.
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderHeight = mHeaderView.getMeasuredHeight();
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // A negative margin equal to the height places the header just above the visible area.
            params.topMargin = -mHeaderHeight;
            addView(mHeaderView, 0, params);
        }
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            // The footer is added at the end and stays gone until a load-more request is accepted.
            mFooterView.setVisibility(GONE);
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        mPullDownRefreshEnable = enable;
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return mStatus;
    }

    private int headerTop() {
        // Current header offset: −mHeaderHeight when hidden, 0 when fully shown, and positive when
        // overpulled.
        return mHeaderView == null ? 0 : ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void setHeaderTop(int top) {
        if (mHeaderView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = top;
        mHeaderView.setLayoutParams(params);
        if (mRefreshViewHolder != null && mHeaderHeight > 0) {
            // Reports how far the header is pulled. For example, with a 100px header at top −40,
            // the scale is 60 / 100 = 0.6 and the distance is 60px.
            mRefreshViewHolder.handleScale((top + mHeaderHeight) / (float) mHeaderHeight, top + mHeaderHeight);
        }
    }

    private void animateHeaderTo(int top) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(headerTop(), top);
        // Uses the holder's duration, which defaults to 500 ms, or 300 ms when no holder is set.
        mAnimator.setDuration(mRefreshViewHolder == null ? 300 : mRefreshViewHolder.getTopAnimDuration());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderTop((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void changeStatus(RefreshStatus status) {
        // Repeated moves in the same state are ignored, so each holder state method runs once per
        // change. The status is stored even when there is no holder.
        if (mStatus == status) {
            return;
        }
        mStatus = status;
        if (mRefreshViewHolder == null) {
            return;
        }
        switch (status) {
            case IDLE:
                mRefreshViewHolder.changeToIdle();
                break;
            case PULL_DOWN:
                mRefreshViewHolder.changeToPullDown();
                break;
            case RELEASE_REFRESH:
                mRefreshViewHolder.changeToReleaseRefresh();
                break;
            case REFRESHING:
                mRefreshViewHolder.changeToRefreshing();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the header as refreshing and calls the delegate, as a completed pull would.
     */
    public void beginRefreshing() {
        // Refreshing is refused while already refreshing or loading more, and when there is no
        // header to show.
        if (mStatus == RefreshStatus.REFRESHING || mIsLoadingMore || mHeaderView == null) {
            return;
        }
        changeStatus(RefreshStatus.REFRESHING);
        // Slides the header to fully shown. From a release, this may move it back down from an
        // overpulled position.
        animateHeaderTo(0);
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        // The holder is told only when a refresh was actually running. The header is hidden and
        // the status reset in every case.
        if (mStatus == RefreshStatus.REFRESHING && mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
        }
        changeStatus(RefreshStatus.IDLE);
        animateHeaderTo(-mHeaderHeight);
    }

    /**
     * Asks the delegate to load more, once at a time and not while refreshing.
     */
    public void beginLoadingMore() {
        // At most one load runs at a time, and never during a refresh. Loading also needs a
        // delegate and a holder with load more enabled.
        if (mIsLoadingMore || mStatus == RefreshStatus.REFRESHING || mDelegate == null
                || mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        // When the delegate returns false there is nothing more to load: the footer stays hidden,
        // and the next bottom hit asks again.
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mIsShowLoadingMoreView && mFooterView != null) {
                mFooterView.setVisibility(VISIBLE);
                mRefreshViewHolder.changeToLoadingMore();
            }
        }
    }

    public void endLoadingMore() {
        if (mIsLoadingMore && mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndLoadingMore();
        }
        // Cleared unconditionally, so the call is harmless when no load is running.
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = Math.abs(ev.getX() - mDownX);
                // Takes over only a pull that is downward, past the slop and more vertical than
                // horizontal, while the content is at its top. For example, with slop 16, dy 20
                // and dx 5, the pull is intercepted and the following events go to onTouchEvent.
                if (dy > mTouchSlop && dy > dx && canPullDown()) {
                    mDragging = true;
                    mLastY = ev.getY();
                    return true;
                }
                // An upward, mostly vertical drag with nothing left to scroll down asks for more.
                // The gesture is not intercepted, so the content keeps scrolling.
                if (-dy > mTouchSlop && -dy > dx && !BGARefreshScrollingUtil.canScroll(mContentView, 1)) {
                    beginLoadingMore();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canPullDown() {
        // A pull needs refresh enabled, a header, no refresh or load running, and content that
        // cannot scroll up.
        return mPullDownRefreshEnable && mHeaderView != null && mStatus != RefreshStatus.REFRESHING
                && !mIsLoadingMore && !BGARefreshScrollingUtil.canScroll(mContentView, -1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                // Claims the gesture only when a pull could start, so the following moves reach
                // this view when no child handled the down.
                return canPullDown();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (event.getY() - mDownY > mTouchSlop && canPullDown()) {
                        mDragging = true;
                    } else {
                        return false;
                    }
                }
                float scale = mRefreshViewHolder == null ? 1.8f : mRefreshViewHolder.getSpringDistanceScale();
                // Maps finger distance to header offset. For example, with a 100px header and
                // scale 1.8, a 270px pull gives −100 + 150 = 50 (release to refresh), and a 90px
                // pull gives −50 (still pulling).
                int top = (int) (-mHeaderHeight + (event.getY() - mDownY) / scale);
                // Dragging back above the start keeps the header at fully hidden and never higher.
                top = Math.max(-mHeaderHeight, top);
                setHeaderTop(top);
                // Reaching an offset of 0 or more, meaning the header is fully in view, arms the
                // refresh.
                changeStatus(top >= 0 ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mStatus == RefreshStatus.RELEASE_REFRESH) {
                        // The status is set directly, with no holder callback, before
                        // beginRefreshing moves it to REFRESHING, notifies the holder and
                        // delegate, and animates the header to fully shown.
                        mStatus = RefreshStatus.PULL_DOWN;
                        beginRefreshing();
                    } else {
                        changeStatus(RefreshStatus.IDLE);
                        // A release before the header was fully shown cancels the pull and slides
                        // the header back out.
                        animateHeaderTo(-mHeaderHeight);
                    }
                    return true;
                }
                return false;
            default:
                // Other actions, such as extra pointers, go to the default LinearLayout handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running animation so it no longer changes the header's layout params once the
        // view is off screen.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
