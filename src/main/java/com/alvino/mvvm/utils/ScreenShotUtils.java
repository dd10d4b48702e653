package com.alvino.mvvm.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view, also one that was never attached, into a bitmap.
 */
public final class ScreenShotUtils {

    private ScreenShotUtils() {
    }

    /**
     * Lays the view out at exactly {@code width} x {@code height} pixels and draws it over
     * {@code backgroundColor} (0 leaves the background transparent).
     */
    public static Bitmap takeScreenShot(View view, int width, int height, int backgroundColor) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != 0) {
            canvas.drawColor(backgroundColor);
        }
        view.draw(canvas);
        return bitmap;
    }
}
