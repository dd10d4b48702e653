/*
 * An EditText that reports a Back key release to an optional `KeyHideListener` during pre-IME
 * dispatch, before the input method sees the event.
 */
package com.alvino.sign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditTextView extends EditText {
    public CustomEditTextView(Context context) {
        super(context);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // On a Back release, default handling still runs first and then the listener, if set, is
        // called. Returning false leaves the event unconsumed, so it continues to the input method
        // and the window. The Back press and all other keys get only the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            if (keyHideListener != null) {
                keyHideListener.onKeyHide(keyCode, event);
            }
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }


    KeyHideListener keyHideListener;

    public interface KeyHideListener {
        public void onKeyHide(int keyCode, KeyEvent event);
    }

    public void setOnKeyBoardHideListener(KeyHideListener listener) {
        this.keyHideListener = listener;
    }


}
