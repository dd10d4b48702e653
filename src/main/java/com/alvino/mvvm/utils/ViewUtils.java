/*
 * Builds screen-space hit rectangles for views and GradientDrawable backgrounds with rounded
 * corners, fills and strokes. isInViewRange relies on calcViewScreenLocation so that a touch's raw
 * coordinates and the view rectangle share the same screen frame. The drawable builders convert
 * corner radii through DensityUtils.dp2px and otherwise only configure a freshly created
 * GradientDrawable.
 */
package com.alvino.mvvm.utils;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    public static RectF calcViewScreenLocation(View view) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        // getLocationOnScreen supplies the top-left corner, so a view at (100, 200) sized 50 by 40
        // yields RectF(100, 200, 150, 240).
        return new RectF(locations[0], locations[1], locations[0] + view.getWidth(),
                locations[1] + view.getHeight());
    }

    public static GradientDrawable getRoundRectDrawable(Context context, int topLeft, int topRight, int bottomLeft, int bottomRight){
        GradientDrawable gradientDrawable = new GradientDrawable();
        int topLf = DensityUtils.dp2px(topLeft);
        int bottomLf = DensityUtils.dp2px(bottomLeft);
        int topRi = DensityUtils.dp2px(topRight);
        int bottomRi = DensityUtils.dp2px(bottomRight);
        // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, which is why the bottom-right value comes before bottom-left
        // here.
        float[] radii = {topLf, topLf, topRi, topRi, bottomRi, bottomRi, bottomLf, bottomLf};
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(0xFFFFFFFF);
        return gradientDrawable;
    }

    public static GradientDrawable getRoundRectDrawable(Context context, int topLeft, int topRight, int bottomLeft, int bottomRight, int bgColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int topLf = DensityUtils.dp2px(topLeft);
        int bottomLf = DensityUtils.dp2px(bottomLeft);
        int topRi = DensityUtils.dp2px(topRight);
        int bottomRi = DensityUtils.dp2px(bottomRight);
        float[] radii = {topLf, topLf, topRi, topRi, bottomRi, bottomRi, bottomLf, bottomLf};
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(bgColor);
        return gradientDrawable;
    }

    public static GradientDrawable getRoundRectDrawable(Context context, int radius, int strokeColor, int bgColor, boolean isStroke, int storkeSize) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A radius of zero or less turns the shape into an oval instead of a rounded rectangle.
        if (radius <= 0) {
            gradientDrawable.setShape(GradientDrawable.OVAL);
        } else {
            int dimension = DensityUtils.dp2px(radius);
            float[] radii = {dimension, dimension, dimension, dimension, dimension, dimension, dimension, dimension};
            gradientDrawable.setCornerRadii(radii);
        }
        // Stroke mode makes the fill transparent, while the stroke below is applied with
        // storkeSize in both modes, and its width is not passed through dp2px.
        gradientDrawable.setColor(isStroke ? 0 : bgColor);
        gradientDrawable.setStroke(storkeSize, strokeColor);
        return gradientDrawable;
    }

    public static GradientDrawable getRoundRectDrawable(Context context, int radius, int color, boolean isStroke, int storkeSize) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (radius <= 0) {
            gradientDrawable.setShape(GradientDrawable.OVAL);
        } else {
            int dimension = DensityUtils.dp2px(radius);
            float[] radii = {dimension, dimension, dimension, dimension, dimension, dimension, dimension, dimension};
            gradientDrawable.setCornerRadii(radii);
        }
        gradientDrawable.setColor(isStroke ? 0 : color);
        // Unlike the overload above, one color serves as fill or stroke, and outside stroke mode
        // the stroke width is set to zero.
        gradientDrawable.setStroke(isStroke ? storkeSize : 0, color);
        return gradientDrawable;
    }

    public static boolean isInViewRange(View view, MotionEvent event) {
        float ex, ey;
        ex = event.getRawX();
        ey = event.getRawY();
        // Raw coordinates are screen-relative, matching the rectangle; RectF.contains treats the
        // right and bottom edges as outside, so (150, 240) misses the example rectangle.
        return calcViewScreenLocation(view).contains(ex, ey);
    }
}
