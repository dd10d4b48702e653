/*
 * Fits one line of text to the view's width. Each refit starts from the size the view had when
 * constructed and steps it down one pixel at a time until the text fits or the 8 sp floor is
 * reached. Text changes and width changes both call refit, so text can grow back when it gets
 * shorter or the view gets wider.
 */
package com.alvino.mvvm.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A one-line text view that shrinks its text size until the text fits its width (down to 8 sp).
 */
public class AutoScaleTextView extends AppCompatTextView {

    /**
     * The size from XML or style at construction; refits never go above it.
     */
    private float preferredTextSize;
    /**
     * A copy of the view's paint used for measuring, so trial sizes don't touch the paint the view
     * draws with.
     */
    private final Paint measurePaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preferredTextSize = getTextSize();
        setSingleLine();
    }

    private void refit(String text, int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so a refit from onTextChanged returns here and
        // onSizeChanged does the work once the width is known.
        if (available <= 0 || text == null) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
        float size = preferredTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // For example, from 42 px down to a floor of 24 px (8 sp at density 3), text that first
        // fits at 39 px takes three steps.
        while (size > minSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(getText().toString(), w);
        }
    }
}
