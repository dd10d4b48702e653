/*
 * Keeps the transparent title-bar style but swaps both side-button backgrounds for the theme's
 * selectableItemBackground. The buttons then use the platform touch feedback when the theme
 * defines it, and the transparent style's background otherwise.
 */
package com.alvino.mvvm.widget.bar.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

public class TitleBarRippleStyle extends TitleBarTransparentStyle {

    public TitleBarRippleStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getLeftBackground() {
        // API版本在11以上才能使用
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 11) {
            TypedValue typedValue = new TypedValue();
            // resolveAttribute returns false when the current theme lacks the attribute, and the
            // transparent parent's background is used in that case.
            if (getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                return getDrawable(typedValue.resourceId);
            }
            else {
                return super.getLeftBackground();
            }
        }
        else {
            return super.getLeftBackground();
        }
    }

    @Override
    public Drawable getRightBackground() {
        return getLeftBackground();
    }
}
