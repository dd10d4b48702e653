/*
 * Builds the entry and exit animations for gift banners; RewardLayout's adapter is expected to
 * hand them to views. Each call returns a new instance, so two banners never share one animation's
 * running state.
 */
package com.alvino.mvvm.widget.rewardview;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the gift banners: they slide in from the left and fade out upwards.
 */
public class AnimUtils {

    private AnimUtils() {
    }

    /**
     * Slides the view from one full width of its own to the left into place over 300 ms, slowing
     * as it arrives. The context argument is not read.
     */
    public static Animation getInAnimation(Context context) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * The true argument makes the fade and the one-height upward slide share the set's 300 ms
     * duration and accelerating interpolator, so both finish together.
     */
    public static Animation getOutAnimation(Context context) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        set.setDuration(300);
        set.setInterpolator(new AccelerateInterpolator());
        return set;
    }
}
