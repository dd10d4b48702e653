/*
 * An EditText that shows a clear icon in its right compound drawable slot only while it has focus
 * and holds text. Focus and text changes both call setClearIconVisible; a tap that lands on the
 * icon empties the text, which in turn hides the icon through onTextChanged. The view registers
 * itself as its own focus listener, so an outside focus listener is kept aside and called after
 * the icon update.
 */
package com.alvino.mvvm.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import me.alvino.mvvmhabit.R;

/**
 * EditText with a clear button at its end, shown while it has focus and text; tapping the button
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    /**
     * Focus listener set by users of the view; it cannot take the real slot, which this view keeps
     * for itself.
     */
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slot 2 is the right drawable; one given in XML is used as the clear icon instead of the
        // default.
        Drawable end = getCompoundDrawables()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, R.drawable.widget_edit_clear);
        if (clearDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set once
            // here.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Hidden at first, since the field starts without focus.
        setClearIconVisible(false);
        // Calls the superclass directly because the override below only stores the listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        outerFocusListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift counts, and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int start = getWidth() - getTotalPaddingRight();
            // The hit zone runs from the start of the icon area to the inner padding edge: width
            // 400, right padding 10 and total right padding 58 give 342 < x < 390.
            if (event.getX() > start && event.getX() < getWidth() - getPaddingRight()) {
                // Emptying the text fires onTextChanged, which hides the icon while focused.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the icon only if text is already there; losing focus always hides
        // it.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are put back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Unfocused edits, such as setText from code, leave the icon as it is.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
