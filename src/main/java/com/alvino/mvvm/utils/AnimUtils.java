package com.alvino.mvvm.utils;

import android.view.animation.AlphaAnimation;

/**
 * View animations.
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    /**
     * A fade from one alpha to another over the given milliseconds, kept at the end value.
     */
    public static AlphaAnimation get_Alpha_Animaton(float fromAlpha, float toAlpha, long durationMillis) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }
}
