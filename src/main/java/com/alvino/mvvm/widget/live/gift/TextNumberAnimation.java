/*
 * Runs one scale bounce at a time on a view; starting a new one ends the previous set first, which
 * jumps its view to its final scale of 1.
 */
package com.alvino.mvvm.widget.live.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The bounce of a gift count: it swells and settles back.
 */
public class TextNumberAnimation {

    private AnimatorSet running;

    public void showAnimator(View view) {
        // Null views are ignored.
        if (view == null) {
            return;
        }
        if (running != null) {
            running.end();
        }
        // Starts at 1.7 times the size, undershoots to 0.8 and settles at 1 within the 400 ms set
        // below.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        running = new AnimatorSet();
        running.playTogether(scaleX, scaleY);
        running.setDuration(400);
        running.setInterpolator(new OvershootInterpolator());
        running.start();
    }
}
