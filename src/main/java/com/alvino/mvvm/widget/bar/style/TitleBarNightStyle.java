/*
 * Supplies a dark title-bar look: a black bar with a white divider line that is always shown, a
 * white back icon, and near-white text in which the title is more opaque than the left and right
 * labels. Both side buttons get the same kind of selector background, so they react to focus and
 * touch in the same way.
 */
package com.alvino.mvvm.widget.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.alvino.mvvm.widget.bar.SelectorDrawable;

import me.alvino.mvvmhabit.R;

/**
 * 夜间模式
 */

public class TitleBarNightStyle extends BaseTitleBarStyle {


    public TitleBarNightStyle(Context context) {
        super(context);
    }

    @Override
    public Drawable getBackIcon() {
        return getDrawable(R.mipmap.ic_back_white);
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.BLACK);
    }

    @Override
    public Drawable getLeftBackground() {
        // A new builder runs on every call, and the right button gets its background through this
        // method too. The default state is transparent so the button blends into the black bar,
        // while the focused and pressed states share the same 0x66-alpha white overlay.
        return new SelectorDrawable.Builder()
                .setDefault(new ColorDrawable(Color.TRANSPARENT))
                .setFocused(new ColorDrawable(0x66ffffff))
                .setPressed(new ColorDrawable(0x66ffffff))
                .builder();
    }

    @Override
    public Drawable getRightBackground() {
        return getLeftBackground();
    }

    @Override
    public Drawable getLineDrawable() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public int getTitleColor() {
        return 0xEEffffff;
    }

    @Override
    public int getLeftColor() {
        return 0xCCffffff;
    }

    @Override
    public int getRightColor() {
        return 0xCCffffff;
    }

    @Override
    public boolean isLineVisible() {
        return true;
    }
}
