/*
 * Supplies a see-through title bar look through the ITitleBarStyle getters: a white back icon
 * loaded by the base class, a transparent background, white text on every part, and no visible
 * line. Each Drawable getter builds a new object when called.
 */
package com.alvino.mvvm.widget.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.alvino.mvvm.widget.bar.SelectorDrawable;

import me.alvino.mvvmhabit.R;

/**
 * White icon and text on a transparent bar, without a line.
 */
public class TitleBarTransparentStyle extends BaseTitleBarStyle {

    public TitleBarTransparentStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawable(R.drawable.widget_bar_back_white);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public Drawable getLeftBackground() {
        // Same Builder pattern as the light style: a transparent default, with a single colour for
        // both focused and pressed, this one stronger than the light style's.
        return new SelectorDrawable.Builder()
                .setDefault(new ColorDrawable(Color.TRANSPARENT))
                .setFocused(new ColorDrawable(0x22000000))
                .setPressed(new ColorDrawable(0x22000000))
                .builder();
    }

    @Override
    public Drawable getRightBackground() {
        // Both side buttons share the look built in getLeftBackground.
        return getLeftBackground();
    }

    @Override
    public Drawable getLineDrawable() {
        // The line is hidden in two ways at once: its drawable is transparent and isLineVisible
        // returns false.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getTitleColor() {
        return Color.WHITE;
    }

    @Override
    public int getLeftColor() {
        return Color.WHITE;
    }

    @Override
    public int getRightColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isLineVisible() {
        // Callers that honour this flag skip the line; the transparent drawable still covers
        // callers that draw the line anyway.
        return false;
    }
}
