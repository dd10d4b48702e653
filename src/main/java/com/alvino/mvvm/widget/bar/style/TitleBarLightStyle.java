/*
 * Supplies the light title bar look through the ITitleBarStyle getters: a back icon loaded by the
 * base class from its stored context, a white background, a line that is shown, and darker title
 * text than the side buttons. Each Drawable getter builds a new object when called.
 */
package com.alvino.mvvm.widget.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.alvino.mvvm.widget.bar.SelectorDrawable;

import me.alvino.mvvmhabit.R;

/**
 * The default style: dark icon and text on a white bar with a light grey line.
 */
public class TitleBarLightStyle extends BaseTitleBarStyle {

    public TitleBarLightStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawable(R.drawable.widget_bar_back_black);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getLeftBackground() {
        // The Builder takes one drawable for the default state and one same colour for both the
        // focused and pressed states; builder() is the call that returns the finished drawable.
        return new SelectorDrawable.Builder()
                .setDefault(new ColorDrawable(Color.TRANSPARENT))
                .setFocused(new ColorDrawable(0x0c000000))
                .setPressed(new ColorDrawable(0x0c000000))
                .builder();
    }

    @Override
    public Drawable getRightBackground() {
        // The right button gets the same state colours as the left, so a change in
        // getLeftBackground changes both sides.
        return getLeftBackground();
    }

    @Override
    public Drawable getLineDrawable() {
        // Used only when isLineVisible reports true, which this style always does.
        return new ColorDrawable(0xFFECECEC);
    }

    @Override
    public int getTitleColor() {
        return 0xFF333333;
    }

    @Override
    public int getLeftColor() {
        return 0xFF666666;
    }

    @Override
    public int getRightColor() {
        return 0xFF666666;
    }

    @Override
    public boolean isLineVisible() {
        return true;
    }
}
