/*
 * Draws a faint full ring with a pink arc over it for progress from 0 to 100. setProgress clamps
 * the target and runs a 300 ms linear animator that updates the shown progress and redraws on
 * every frame. Stopping or detaching cancels the animator and leaves the arc where it got to.
 */
package com.alvino.mvvm.widget.bar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring whose arc shows a progress of 0 to 100. The arc moves to a new progress in a short
 * animation; {@link #stopProgressAnimation()} stops it where it is.
 */
public class CustomCircleProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints use the same stroke width, so the arc lies exactly over the ring; the round
        // cap softens the arc's ends.
        float stroke = 2.5f * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFF5A8C);
    }

    /**
     * Moves the arc to the progress (0 to 100) in a short animation.
     */
    public void setProgress(float progress) {
        // Cancelling first means the new animation starts from wherever the last one stopped, not
        // from its target.
        stopProgressAnimation();
        // Clamped to the range: 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(100f, progress));
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CustomCircleProgressBar.this.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopProgressAnimation() {
        if (animator != null) {
            animator.cancel();
            // Cleared, so a repeated stop does nothing.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any running animation so it no longer updates a view that has left the window.
        stopProgressAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the line stays inside a square; that square uses
        // the smaller side and is anchored at the top-left.
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc starts at 12 o'clock and sweeps clockwise: a progress of 25 sweeps 90 degrees,
        // to 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, arcPaint);
    }
}
