/*
 * A FrameLayout that hosts another tab as a full-size child and lays a badge child over it.
 * Select, deselect, enter and leave calls go to the inner tab. On selection, the badge is removed
 * while mAutoCancelBadge is set. In onLayout the badge's x and y are taken from ten anchor values
 * computed from the inner view, each plus its rule's offset. The content getters pass the inner
 * tab's text bounds through.
 */
package com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps a tab and lays a badge view (a dot, a count) over it, placed by x and y
 * {@link BadgeRule}s. A selected tab drops its badge when auto-cancel is on.
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;
    private boolean mAutoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge) {
            // Passing null removes the current badge view and clears the reference.
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        // Setting the same inner view again is a no-op, so its children are not torn down.
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        // removeAllViews also detaches the badge. The badge is added back after the inner view so
        // it draws on top, this time at wrap-content size.
        removeAllViews();
        if (mInnerPagerTitleView instanceof View) {
            addView((View) mInnerPagerTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mBadgeView != null) {
            addView(mBadgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setBadgeView(View badgeView) {
        setBadgeView(badgeView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param size the badge's width and height in pixels
     */
    public void setBadgeView(View badgeView, int size) {
        // The same badge is ignored; otherwise the old badge leaves this layout first.
        if (mBadgeView == badgeView) {
            return;
        }
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (mBadgeView != null) {
            // A view can have only one parent, and addView throws for a child that already has
            // one. The new badge is therefore detached from any other parent first.
            if (mBadgeView.getParent() != null) {
                ((ViewGroup) mBadgeView.getParent()).removeView(mBadgeView);
            }
            addView(mBadgeView, new LayoutParams(size, size));
        }
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        mXBadgeRule = badgeRule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        mYBadgeRule = badgeRule;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) {
            return;
        }
        View inner = (View) mInnerPagerTitleView;
        // Each slot matches a BadgeAnchor ordinal: the four edges, the four CONTENT edges, then
        // CENTER_X and CENTER_Y. An anchor's ordinal therefore indexes its value directly, which
        // depends on the enum keeping this order.
        int[] position = new int[10];
        position[0] = inner.getLeft();
        position[1] = inner.getTop();
        position[2] = inner.getRight();
        position[3] = inner.getBottom();
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) mInnerPagerTitleView;
            // The inner view's content bounds are in its parent's coordinates; bring them into ours.
            int dx = inner.getLeft();
            position[4] = view.getContentLeft() - inner.getLeft() + dx;
            position[5] = view.getContentTop();
            position[6] = view.getContentRight() - inner.getLeft() + dx;
            position[7] = view.getContentBottom();
        } else {
            // Without text bounds, the content anchors copy the view's edges, so CONTENT_LEFT acts
            // like LEFT.
            System.arraycopy(position, 0, position, 4, 4);
        }
        // A 120-wide inner view with a 16-wide badge at CENTER_X and offset -8 places the badge
        // from 52 to 68.
        position[8] = inner.getWidth() / 2;
        position[9] = inner.getHeight() / 2;
        // On an axis with no rule, the badge keeps the position FrameLayout gave it in
        // super.onLayout.
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null) {
            // With RIGHT and an offset of -10 on a tab whose right edge is 200, the badge's left
            // edge goes to 190. The badge then extends by its measured width.
            x = position[mXBadgeRule.getAnchor().ordinal()] + mXBadgeRule.getOffset();
        }
        if (mYBadgeRule != null) {
            y = position[mYBadgeRule.getAnchor().ordinal()] + mYBadgeRule.getOffset();
        }
        mBadgeView.layout(x, y, x + mBadgeView.getMeasuredWidth(), y + mBadgeView.getMeasuredHeight());
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            // Adding this layout's left turns the inner tab's x values into this layout's parent's
            // coordinates. Y values are passed through unchanged, and the fallbacks use this
            // view's own edges.
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentBottom();
        }
        return getBottom();
    }
}
