/*
 * Paints the text with a vertical linear gradient from startColor at the top padding edge to
 * endColor at the bottom padding edge. The shader is rebuilt whenever the view's size changes,
 * because its end points depend on the height.
 */
package com.alvino.mvvm.widget.textview;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text filled with a top-to-bottom colour gradient (light gold to deep orange unless set).
 */
public class GradualVerticalTextView extends AppCompatTextView {

    private int startColor = 0xFFFFE9A8;
    private int endColor = 0xFFFF8A00;

    public GradualVerticalTextView(Context context) {
        super(context);
    }

    public GradualVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradualVerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader(h);
    }

    private void updateShader(int height) {
        if (height <= 0) {
            return;
        }
        // Both x values are 0, so the colour changes only with y; CLAMP gives any glyph parts
        // beyond the padding edges the end colours.
        getPaint().setShader(new LinearGradient(0, getPaddingTop(), 0, height - getPaddingBottom(),
                startColor, endColor, Shader.TileMode.CLAMP));
        // Redraws so the new shader is used straight away.
        invalidate();
    }
}
