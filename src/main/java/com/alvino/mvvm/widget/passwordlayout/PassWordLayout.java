/*
 * A row of bordered boxes that acts as its own text editor. It takes focus, opens the soft
 * keyboard on click, and accepts digits through a custom InputConnection or through key events.
 * Every route ends in addDigit or removeDigit, which edit the shared buffer, redraw one dot per
 * entered digit, and then notify the listener. The buffer never grows past the box count, and
 * onFinished fires right after the onChange that fills the last box.
 */
package com.alvino.mvvm.widget.passwordlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of four digit boxes that takes the keyboard's digits itself. Each change goes to the
 * {@link pwdChangeListener}: onChange, onNull when emptied, onFinished when every box is filled.
 */
public class PassWordLayout extends LinearLayout {

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onNull();

        void onFinished(String pwd);
    }

    /** The number of boxes: the layout's pwd_length, 4 unless set. */
    private final int MAX_LENGTH;

    /**
     * Holds the entered digits in order. Its length stays between 0 and MAX_LENGTH.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes;
    private pwdChangeListener listener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, me.alvino.mvvmhabit.R.styleable.PassWordLayout);
        // MAX_LENGTH must be read before boxes is allocated, because it sizes the array. A value
        // of 0 gives no boxes and every digit is ignored; a negative value makes the allocation
        // throw.
        MAX_LENGTH = array.getInt(me.alvino.mvvmhabit.R.styleable.PassWordLayout_pwd_length, 4);
        array.recycle();
        boxes = new TextView[MAX_LENGTH];
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        setFocusableInTouchMode(true);
        float density = context.getResources().getDisplayMetrics().density;
        // Each box is a 48dp square with 8dp on both sides. At density 2, four boxes take 4 × (96
        // + 32) = 512 pixels.
        int size = (int) (48 * density);
        int margin = (int) (8 * density);
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(0xFF333333);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke((int) density, 0xFFCCCCCC);
            box.setBackground(border);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = params.rightMargin = margin;
            addView(box, params);
            boxes[i] = box;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
    }

    private void showKeyboard() {
        // Focus comes first because the soft keyboard is shown for the focused view.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }

    public String getPassString() {
        return password.toString();
    }

    /**
     * Reports onNull even if the buffer was already empty.
     */
    public void removeAllPwd() {
        password.setLength(0);
        refresh();
        if (listener != null) {
            listener.onNull();
        }
    }

    private void addDigit(char c) {
        if (password.length() >= MAX_LENGTH) {
            return;
        }
        password.append(c);
        refresh();
        if (listener != null) {
            listener.onChange(password.toString());
            // With four boxes, typing the last digit of 1234 gives onChange("1234") and then
            // onFinished("1234").
            if (password.length() == MAX_LENGTH) {
                listener.onFinished(password.toString());
            }
        }
    }

    private void removeDigit() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        refresh();
        if (listener != null) {
            // Deleting the only remaining digit reports onNull instead of onChange with an empty
            // string.
            if (password.length() == 0) {
                listener.onNull();
            } else {
                listener.onChange(password.toString());
            }
        }
    }

    private void refresh() {
        for (int i = 0; i < MAX_LENGTH; i++) {
            // Shows a dot, never the digit, in each filled box and blanks the rest, keeping the
            // boxes in step with the buffer.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true marks this view as accepting text, so the soft keyboard can attach to it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // In dummy mode (false) the connection keeps no editable text of its own. Only the
        // overridden methods change the password.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Non-digits are skipped, and a multi-character commit adds each digit in order.
                // For example, "12a34" adds 1, 2, 3 and 4.
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        addDigit(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Removes beforeLength digits, and at least one, so a call with beforeLength 0
                // still deletes the last digit.
                for (int i = 0; i < Math.max(1, beforeLength); i++) {
                    removeDigit();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Number keys map by their offset from KEYCODE_0, so KEYCODE_7 becomes '7'. Other keys
        // fall through to the default handling.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            addDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            removeDigit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
