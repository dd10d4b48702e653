package com.alvino.mvvm.widget.refreshlayout.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll and screen helpers of the refresh layout.
 */
public class BGARefreshScrollingUtil {

    private BGARefreshScrollingUtil() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Whether the view, or one of its shown descendants, can still scroll in the direction
     * (negative: up, positive: down).
     */
    public static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
