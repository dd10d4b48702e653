/*
 * Draws divider lines for RecyclerView items in onDrawOver, after the items themselves. HORIZONTAL
 * puts a line below each visible child, VERTICAL puts one to the right of it, and BOTH does both.
 * The drawable is either the theme's list divider or a solid color, and its thickness is
 * dividerSize pixels, or 1dp when that is 0. A mode must be set before the first draw.
 */
package com.alvino.mvvm.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.utils.DensityUtils;

/**
 * recyclerview 分割线
 *
 */

public class DividerLine extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE_DP = 1;
    private int dividerSize;
    /**
     * Theme attribute the one-argument constructor reads for the default divider drawable.
     */
    private final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private Context context;
    private RectF bounds;
    private LineDrawMode mode=null;
    private static final String CLASS_NAME = "com.alvino.mvvm.binding.viewadapter.recyclerview.DividerLine";

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 1dp gives 1.5 +
     * 0.5 = 2 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    /**
     * this(context) first loads the theme divider, which is then replaced by a solid drawable of
     * the given color.
     */
    public DividerLine(Context context, LineDrawMode mode, int dividerSize, int color) {
        this(context);
        this.mode=mode;
        this.dividerSize = dividerSize;
        this.divider = new ColorDrawable(color);
    }

    public DividerLine(Context context, LineDrawMode mode) {
        this(context);
        this.mode=mode;
    }
    public DividerLine(Context context, int dividerSize, LineDrawMode mode) {
        this(context,mode);
        this.dividerSize = dividerSize;
    }

    /**
     * Leaves mode null, so setMode must be called before the first draw or onDrawOver throws.
     */
    public DividerLine(Context context) {
        this.context = context;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base class sets zero offsets, so no space is reserved and the lines are painted over
        // whatever lies just past each child's margins.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(getMode()==null){
            throw new IllegalStateException("assign LineDrawMode,please!");
        }
        switch (getMode()){
            case VERTICAL:
                drawVertical(c, parent, state);
                break;
            case HORIZONTAL:
                drawHorizontal(c, parent, state);
                break;
            // Vertical lines are drawn second, so they cover horizontal ones where the two cross.
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c, parent, state);
                break;
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() - params.rightMargin;
            final int top =  child.getBottom() + params.bottomMargin;
            // Each line starts at the child's bottom margin edge and spans from its left to its
            // right edge, each moved inward by that side's margin.
            final int bottom = top + (getDividerSize() == 0 ? dip2px(context, DEFAULT_SIZE_DP):getDividerSize());
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts 5dp below the child's top margin edge and ends at its bottom margin
            // edge, just right of the right margin.
            final int top = (child.getTop() - params.topMargin + DensityUtils.dp2px(5.0f));
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + (getDividerSize() == 0 ? dip2px(context, DEFAULT_SIZE_DP):getDividerSize());
            bounds = new RectF(left, top, right, bottom);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

        }
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public LineDrawMode getMode() {
        return mode;
    }

    public void setMode(LineDrawMode mode) {
        this.mode = mode;
    }
}
