/*
 * Lets the rounded-corner parent measure as usual, then replaces the measured height with the
 * measured width.
 */
package com.alvino.mvvm.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.alvino.mvvm.widget.CustomRoundAngleImageView;

/**
 * A square image: its height always equals its measured width. Corners are rounded like
 * {@link CustomRoundAngleImageView}.
 */
public class WidthAndHeightEtcImage extends CustomRoundAngleImageView {

    public WidthAndHeightEtcImage(Context context) {
        super(context);
    }

    public WidthAndHeightEtcImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidthAndHeightEtcImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first because getMeasuredWidth is only valid afterwards; the height spec
        // is then ignored, so a 200 px wide view ends up 200 × 200 even in a 100 px tall slot.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
