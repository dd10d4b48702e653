/*
 * Draws the text twice per frame: first as an outline in the stroke colour by switching the paint
 * to stroke style, then the normal fill on top. A flag blocks invalidate while the colours are
 * swapped so drawing does not schedule another frame.
 */
package com.alvino.mvvm.widget.live.gift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text drawn with an outline (the gift count over the video), the fill in the text colour.
 */
public class MagicTextView extends AppCompatTextView {

    private int strokeColor = 0xFFFF7700;
    private float strokeWidth;
    private boolean drawingStroke;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default outline of 2 dp, converted with the screen density.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    public void invalidate() {
        // setTextColor inside onDraw would otherwise request a redraw, so every frame would queue
        // the next one.
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 0 or less skips the outline pass and draws only the fill.
        if (strokeWidth > 0) {
            // Saved because setTextColor replaces it for the outline pass and it is restored
            // before the fill pass.
            int textColor = getCurrentTextColor();
            drawingStroke = true;
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }
}
