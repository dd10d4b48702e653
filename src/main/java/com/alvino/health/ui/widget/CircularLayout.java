/*
 * Places each child on a circle around the view's centre, spaced evenly by angle in child index
 * order, starting at the top and going clockwise. onMeasure lets each child take its own size and
 * sizes this view from its spec. onLayout then derives a radius that keeps the largest child
 * inside the smaller side.
 */
package com.alvino.health.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 环形布局：子 View 按添加顺序从正上方开始顺时针均匀排在一个圆上，
 * 与 SpiderWebScoreView 的各轴一一对应。
 */
public class CircularLayout extends ViewGroup {

    public CircularLayout(Context context) {
        super(context);
    }

    public CircularLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unspecified specs let each child report its own preferred size, which onLayout reads
        // back as measured width and height.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        float cx = width / 2f;
        float cy = height / 2f;
        int maxChild = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Example: a 400x300 view whose largest child is 60 gives 150 - 30 = 120, so child centres
        // lie 120 pixels from the centre.
        float radius = Math.min(width, height) / 2f - maxChild / 2f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Screen y grows downward, so -π/2 points straight up and rising angles turn
            // clockwise; four children land top, right, bottom, left.
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int left = (int) (cx + radius * Math.cos(angle) - childWidth / 2f);
            int top = (int) (cy + radius * Math.sin(angle) - childHeight / 2f);
            child.layout(left, top, left + childWidth, top + childHeight);
        }
    }
}
