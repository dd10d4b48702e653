package com.alvino.mvvm.widget.bar;

import android.graphics.drawable.Drawable;

/**
 * The look of a {@link TitleBar}: icons, backgrounds, colours and the bottom line.
 */
public interface ITitleBarStyle {

    Drawable getBackIcon();

    Drawable getBackground();

    Drawable getLeftBackground();

    Drawable getRightBackground();

    Drawable getLineDrawable();

    int getTitleColor();

    int getLeftColor();

    int getRightColor();

    boolean isLineVisible();
}
