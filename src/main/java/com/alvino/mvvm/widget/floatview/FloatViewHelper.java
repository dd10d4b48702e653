/*
 * Moves one live video view between its place in a screen and a floating window over other apps,
 * with all state kept in static fields. initLive first records the view's old parent, index and
 * layout params, then moves the view into a new frame that it adds to the window manager with
 * touch dragging. restoreFloatView closes the window and puts the view back at its recorded place,
 * while remove only closes it; closeWindow both clears the frame and resets isShow.
 */
package com.alvino.mvvm.widget.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Moves a live video view out of its screen into a small floating window over other apps
 * ({@link #initLive}), puts it back ({@link #restoreFloatView}) or closes the window
 * ({@link #remove}). The window can be dragged.
 */
public class FloatViewHelper {

    /**
     * Set by initLive and cleared by closeWindow; initLive reads it to close an earlier window
     * first.
     */
    public static boolean isShow = false;

    private static WindowManager windowManager;
    private static FrameLayout floatLayout;
    private static View floatingView;
    /**
     * Where the view came from; null means there is nowhere to put it back.
     */
    private static ViewGroup originalParent;
    /**
     * The view's position among its parent's children when it was taken out.
     */
    private static int originalIndex;
    private static ViewGroup.LayoutParams originalParams;

    private FloatViewHelper() {
    }

    public static void initLive(Context context, View view) {
        // Only one floating window at a time: an open one is closed first, and its view is not put
        // back.
        if (isShow) {
            remove();
        }
        // The application context keeps the window and frame apart from any single activity.
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null || view == null) {
            return;
        }
        // A view with a parent cannot be added again, so it is taken out first and its place
        // recorded.
        detach(view);
        floatingView = view;
        floatLayout = new FrameLayout(app);
        floatLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        float density = app.getResources().getDisplayMetrics().density;
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android O and later require the overlay type for windows over other apps; older versions
        // use the phone type.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = (int) (110 * density);
        params.height = (int) (196 * density);
        // Sizes are in dp; at density 3 the window is 330 by 588 pixels, and on a 1080-pixel-wide
        // screen x is 1080 - 330 - 30 = 720 with y at 360.
        params.x = app.getResources().getDisplayMetrics().widthPixels - params.width - (int) (10 * density);
        params.y = (int) (120 * density);
        floatLayout.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        // Taking the down event is what lets the move events follow.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Each move adds the raw screen delta since the last event, then stores
                        // the new point as the base.
                        params.x += (int) (event.getRawX() - lastX);
                        params.y += (int) (event.getRawY() - lastY);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        if (windowManager != null && floatLayout != null) {
                            windowManager.updateViewLayout(floatLayout, params);
                        }
                        return true;
                    // Other actions are not consumed.
                    default:
                        return false;
                }
            }
        });
        windowManager.addView(floatLayout, params);
        isShow = true;
    }

    private static void detach(View view) {
        // A view with no parent leaves nothing to return to, so restore will only close the
        // window.
        if (view.getParent() instanceof ViewGroup) {
            originalParent = (ViewGroup) view.getParent();
            originalIndex = originalParent.indexOfChild(view);
            originalParams = view.getLayoutParams();
            originalParent.removeView(view);
        } else {
            originalParent = null;
        }
    }

    /**
     * Closes the floating window and puts the view back where it was taken from.
     */
    public static void restoreFloatView(View view) {
        // With no view given, the one that was floated is restored.
        View target = view != null ? view : floatingView;
        // closeWindow empties the frame, which frees the view before it goes back.
        closeWindow();
        if (target != null && originalParent != null) {
            if (target.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getParent()).removeView(target);
            }
            // The index is capped in case the parent lost children meanwhile: index 3 with 2
            // children left gives 2.
            int index = Math.min(originalIndex, originalParent.getChildCount());
            if (originalParams != null) {
                originalParent.addView(target, index, originalParams);
            } else {
                originalParent.addView(target, index);
            }
        }
        // Cleared so a second restore does nothing.
        originalParent = null;
        floatingView = null;
    }

    /**
     * Closes the floating window.
     */
    public static void remove() {
        // Closes the window without putting the view back; its recorded place is dropped.
        closeWindow();
        floatingView = null;
        originalParent = null;
    }

    private static void closeWindow() {
        if (windowManager != null && floatLayout != null) {
            try {
                // removeView throws when the frame is no longer attached; that case is ignored.
                windowManager.removeView(floatLayout);
            } catch (IllegalArgumentException ignored) {
                // Not attached any more.
            }
            // Frees the hosted view so it can be added to another parent.
            floatLayout.removeAllViews();
        }
        floatLayout = null;
        isShow = false;
    }
}
