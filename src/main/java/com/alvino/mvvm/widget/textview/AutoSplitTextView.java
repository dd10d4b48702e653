/*
 * Rewraps plain text by inserting its own line breaks. The caller's text is kept in rawText, and
 * split measures it character by character with the view's paint, starting a new line whenever the
 * next character would overflow the width inside the padding. The result is passed back through
 * setText with the splitting flag set, so that inner call neither replaces rawText nor splits
 * again. A width change splits rawText anew.
 */
package com.alvino.mvvm.widget.textview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * A text view that breaks plain text at the character where a line is full, instead of at the
 * last word break, so mixed Chinese and Latin text fills its lines. Styled text is shown as set.
 */
public class AutoSplitTextView extends AppCompatTextView {

    /**
     * The text as the caller set it, without inserted breaks; every split starts from this.
     */
    private CharSequence rawText;
    private boolean splitting;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!splitting) {
            rawText = text;
        }
        super.setText(text, type);
        if (!splitting) {
            // Before layout the width is 0 and split returns; onSizeChanged splits once the width
            // is known.
            split(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            split(w);
        }
    }

    private void split(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || rawText == null || rawText instanceof Spanned) {
            return;
        }
        Paint paint = getPaint();
        StringBuilder result = new StringBuilder();
        // Carriage returns are removed, and the -1 limit keeps trailing empty lines so blank lines
        // at the end survive.
        String[] lines = rawText.toString().replaceAll("\r", "").split("\n", -1);
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            float lineWidth = 0;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                float charWidth = paint.measureText(String.valueOf(c));
                // For example, with 100 px available and 40 px characters, the third pushes the
                // total to 120 and starts a new line. The lineWidth test puts a character wider
                // than the line on a line of its own rather than leaving empty lines.
                if (lineWidth + charWidth > available && lineWidth > 0) {
                    result.append('\n');
                    lineWidth = 0;
                }
                result.append(c);
                lineWidth += charWidth;
            }
            // Original breaks are kept between lines but not added after the last one.
            if (l < lines.length - 1) {
                result.append('\n');
            }
        }
        splitting = true;
        setText(result.toString());
        splitting = false;
    }
}
