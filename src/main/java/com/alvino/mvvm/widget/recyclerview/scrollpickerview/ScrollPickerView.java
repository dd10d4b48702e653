/*
 * Turns a RecyclerView into a fixed-height wheel whose rows snap into place. onMeasure sets the
 * height to one row's height times the adapter's visible row count. After each scroll and layout,
 * updateCenter tells the adapter which child covers the selected slot, and onDraw paints a line
 * above and below that slot. All three steps need the adapter to implement IPickerViewOperation
 * and do nothing otherwise. They share mItemHeight, which is 0 until a row has been measured or
 * laid out.
 */
package com.alvino.mvvm.widget.recyclerview.scrollpickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical wheel picker on a RecyclerView: it shows the adapter's visible number of rows,
 * snaps a row into the selected position, draws lines above and below that position, and lets the
 * adapter restyle the row there as the centre row.
 */
public class ScrollPickerView extends RecyclerView {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one row in pixels, taken from the first child. Every slot position and line
     * position is a multiple of it.
     */
    private int mItemHeight;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
        // LinearSnapHelper settles a fling with a row centred in the view. With an odd visible
        // count and the middle offset, that centre is the selected slot.
        new LinearSnapHelper().attachToRecyclerView(this);
        // A stroke of one density unit draws about 1dp lines at any screen density.
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCenter();
            }
        });
    }

    /**
     * Returns null when there is no adapter or it does not implement IPickerViewOperation, and
     * each caller then skips its picker work.
     */
    private IPickerViewOperation operation() {
        Adapter adapter = getAdapter();
        return adapter instanceof IPickerViewOperation ? (IPickerViewOperation) adapter : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        IPickerViewOperation operation = operation();
        if (operation == null || getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        if (first.getMeasuredHeight() == 0) {
            // A child not measured yet reports 0, so it is measured with this view's own specs to
            // get its real height.
            measureChild(first, widthSpec, heightSpec);
        }
        mItemHeight = first.getMeasuredHeight();
        if (mItemHeight > 0) {
            // Only the height is overridden. For example, 40px rows with 3 visible give a 120px
            // tall picker.
            setMeasuredDimension(getMeasuredWidth(), mItemHeight * operation.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Restyles rows after each layout, because a layout can move rows without any scroll
        // event.
        updateCenter();
    }

    private void updateCenter() {
        IPickerViewOperation operation = operation();
        if (mItemHeight == 0 && getChildCount() > 0) {
            // The first measure runs before any row exists, so the row height is taken once laid out.
            mItemHeight = getChildAt(0).getHeight();
        }
        if (operation == null || mItemHeight == 0) {
            return;
        }
        // Slot geometry works like this: with 40px rows and offset 1, the slot spans y 40 to 80
        // and its middle is 60. A child whose top is at or above 60 and whose bottom is below 60
        // is the centre row. At most one child can satisfy this.
        int top = mItemHeight * operation.getSelectedItemOffset();
        int centerY = top + mItemHeight / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isCenter = child.getTop() <= centerY && child.getBottom() > centerY;
            // Every visible child is told its state, so the one that leaves the slot is restyled
            // back.
            operation.updateView(child, isCenter);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        IPickerViewOperation operation = operation();
        if (operation == null || mItemHeight == 0) {
            return;
        }
        mLinePaint.setColor(operation.getLineColor());
        // Lines are drawn at the slot's top and bottom edges, y 40 and 80 in the 40px example.
        // Nothing is drawn until mItemHeight is known.
        float top = mItemHeight * operation.getSelectedItemOffset();
        float bottom = top + mItemHeight;
        c.drawLine(0, top, getWidth(), top, mLinePaint);
        c.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }
}
