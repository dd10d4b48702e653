/*
 * Static helpers that hide or show the soft keyboard for the view that currently has focus in an
 * Activity. A further helper guesses from window geometry whether the keyboard is up.
 */
package com.alvino.mvvm.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {


    /**
     * 程序运行时收起键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped unless the input method is active and a focused view with a window
        // token exists. Without these there is no window to close the keyboard from.
        if (imm.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Shows the soft keyboard for the focused view, or hides it when show is false.
     */
    public static void showKeyboard(boolean show, Activity activity) {
        if (!show) {
            // Passing false is the same as calling hideKeyboard.
            hideKeyboard(activity);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            // Without a focused view nothing is requested.
            imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 判断键盘是否显示。
     * @param act
     * @return
     */
    public static boolean isSysKeyboardVisiable(Activity act){
        int displayHeight=act.getWindow().getDecorView().getHeight();
        Rect rect =new Rect();
        act.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as visible when the visible frame ends above two thirds of the decor
        // height. With a 1920 px decor the threshold is 1280. A bottom of 1100 gives true, and a
        // bottom of 1920 gives false.
        if(((double)displayHeight) * (2.0 / 3) > rect.bottom) {
            //软键盘弹起
            return true;
        }else{
            //软键盘没有弹起
            return false;
        }
    }

}
