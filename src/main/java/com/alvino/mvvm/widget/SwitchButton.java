/*
 * Draws an on/off switch and flips it on a tap. The touch handler records a press on down and
 * calls performClick on up, which toggles through setChecked; setChecked alone changes the state,
 * redraws and notifies the listener. The pressDown flag is shared by these steps, so a listener
 * can call isPressDown() inside its callback to learn whether the change is running inside a
 * click.
 */
package com.alvino.mvvm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

/**
 * A two-state switch drawn as a rounded track with a round thumb. A tap toggles it and tells the
 * {@link OnCheckedChangeListener}; {@link #isPressDown()} says whether the change came from a touch.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private boolean pressDown;
    private int checkedColor = 0xFF51D367;
    private int uncheckedColor = 0xFFDDDDDD;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable, so the view receives the whole touch stream and performClick runs the normal
        // click handling.
        setClickable(true);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 50 dp at density 2.75 is
        // 137.5 px, which becomes 138.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 50 by 28 dp default unless the parent fixes the size or caps it
        // smaller.
        setMeasuredDimension(resolveSize(dp(50), widthMeasureSpec), resolveSize(dp(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        // A corner radius of half the height turns the track into a pill with round ends.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        float inset = dp(2);
        // The thumb fills the height less a 2 dp gap on each side; at density 2 with a height of
        // 56 px, the inset is 4 and the radius is 24.
        float r = h / 2 - inset;
        // The thumb centre sits one radius in from the right end when checked and from the left
        // end when not; with w 100, h 56 and inset 4, that is 72 or 28.
        float cx = checked ? w - inset - r : inset + r;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, h / 2, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down makes the rest of the gesture come here; the flag marks that
                // a press started in this view.
                pressDown = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (pressDown) {
                    // Only an up that follows a down in this view toggles; a cancel clears the
                    // flag, so no toggle follows.
                    performClick();
                }
                pressDown = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressDown = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // pressDown is forced to true while toggling, so a listener that reads isPressDown() in
        // its callback sees true for any performClick call. The earlier value is restored before
        // the ordinary click listeners run.
        boolean fromTouch = pressDown;
        pressDown = true;
        toggle();
        pressDown = fromTouch;
        return super.performClick();
    }

    public boolean isPressDown() {
        return pressDown;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state returns at once, so the listener hears only real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
