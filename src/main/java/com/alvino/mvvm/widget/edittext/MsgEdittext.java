/*
 * Edit text that reports a released back key to an optional listener before the input method sees
 * it, while the key still has its normal effect.
 */
package com.alvino.mvvm.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alvino.mvvm.utils.LogUtils;

public class MsgEdittext extends EditText {


    OnKeyBoardHideListener onKeyBoardHideListener;


    public MsgEdittext(Context context) {
        super(context);
    }

    public MsgEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        LogUtils.i("查看数据滴滴滴嘟嘟嘟================" + keyCode);
        //判断如果是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            if (null != onKeyBoardHideListener) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            // Returning false passes the event on to the input method, so the keyboard still
            // closes after the listener has run.
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }

    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }


    //自定义接口返回键监听
    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }

}
