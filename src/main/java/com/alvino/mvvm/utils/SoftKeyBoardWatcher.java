/*
 * Detects the soft keyboard opening and closing by watching the visible height of an Activity's
 * window across layout passes. The constructor registers a global layout listener on the decor
 * view. setListener builds a watcher and attaches the callback, which receives the height change
 * in pixels.
 */
package com.alvino.mvvm.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听键盘的 显示和隐藏。
 */
public class SoftKeyBoardWatcher {
    /**
     * The last visible height accepted as a baseline. Zero means no layout has been measured yet.
     */
    int previousHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private View decorView;
    private OnSoftKeyBoardChangeListener listener;

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The watcher is not stored; the layout listener registered in the constructor holds the
        // only reference to it.
        new SoftKeyBoardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public SoftKeyBoardWatcher(Activity activity) {
        // The decor view is the window's top-level view, so its visible frame shrinks when the
        // keyboard covers part of the window.
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                /**
                 * decorView是window中的最顶层view，
                 * 可以从window中通过getDecorView获取到decorView。通过decorView获取到程序显示的区域。
                 */
                decorView.getWindowVisibleDisplayFrame(r);
                //获取可见区域的高度
                int screenheight = r.height();
                if (previousHeight == 0) {
                    // The first layout pass only records the baseline, and no callback fires.
                    previousHeight = screenheight;
                } else if (previousHeight == screenheight) {

                } else {
                    //两次高度不相同时，说明键盘弹出或者隐藏
                    //若高度差值大于200时则认为键盘显示或隐藏

                    if (previousHeight - screenheight > 200) {
                        //获取软键盘的高度
                        if (null != listener) {
                            // A drop of more than 200 px counts as the keyboard showing. Going
                            // from 1800 to 1000 reports 800, and 1000 becomes the new baseline.
                            listener.keyBoardShow(previousHeight - screenheight);
                        }
                        previousHeight = screenheight;
                        return;
                    }
                    // Changes of 200 px or less leave the baseline unchanged, so several small
                    // shifts are measured against the old value until their total passes 200.
                    if (screenheight - previousHeight > 200) {
                        if (null != listener) {
                            // Going back from 1000 to 1800 reports a hide of 800 and restores 1800
                            // as the baseline.
                            listener.keyBoardHide(screenheight - previousHeight);
                        }
                        //记录当前的高度
                        previousHeight = screenheight;
                    }
                }
            }
        });


    }

}
