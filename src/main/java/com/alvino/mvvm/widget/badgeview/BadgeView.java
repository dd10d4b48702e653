/*
 * Shows a small count bubble pinned to the top-end corner of another view. The constructor styles
 * the bubble and leaves it hidden. bindTarget places it in a frame around the target, and
 * setBadgeNumber sets the text and shows or hides it. Both return the badge, so calls can be
 * chained.
 */
package com.alvino.mvvm.widget.badgeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count bubble laid over the top-right corner of a target view. 0 hides it; more than 99
 * shows "99+".
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF3B30);
        // A 9 dp radius on an 18 dp minimum size gives a circle for one digit and a pill for wider
        // text.
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        // Stays hidden until setBadgeNumber receives a positive count.
        setVisibility(GONE);
    }

    /**
     * Puts the badge over the target: the target's parent frame takes it, or else the target is
     * wrapped in a new frame that keeps its place and layout params.
     */
    public BadgeView bindTarget(View target) {
        // Detaching from any earlier parent first lets the badge move to a new target, because a
        // view that already has a parent cannot be added elsewhere.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target that is not yet in a hierarchy gets no badge, and the call returns quietly.
        if (parent == null) {
            return this;
        }
        FrameLayout frame;
        // A frame holding only the target is reused. Any other parent gets a wrapper frame that
        // takes the target's index and layout params, so the surrounding layout does not change.
        if (parent instanceof FrameLayout && parent.getChildCount() == 1) {
            frame = (FrameLayout) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame = new FrameLayout(getContext());
            frame.setId(View.generateViewId());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        // Turning off child clipping keeps any part of the badge from being cut at the frame's
        // bounds.
        frame.setClipChildren(false);
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        // Zero or a negative count hides the badge and keeps the old text; 7 shows "7", and 150
        // shows "99+".
        if (number <= 0) {
            setVisibility(GONE);
        } else {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setVisibility(VISIBLE);
        }
        return this;
    }
}
