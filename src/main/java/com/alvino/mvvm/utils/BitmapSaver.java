package com.alvino.mvvm.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import me.alvino.mvvmhabit.R;

/**
 * Bitmaps of views, and the badge behind a user's grade number.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    /**
     * Draws a laid-out view at its current size. A view not yet laid out is first measured
     * at its wanted size.
     */
    public static Bitmap createBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The grade badge: one for each ten grades, 1-10, 11-20, ... 51 and above; grade 0 and
     * below get the first.
     */
    public static int getResId(int grade) {
        int bracket = grade <= 0 ? 0 : Math.min((grade - 1) / 10, 5);
        switch (bracket) {
            case 1:
                return R.drawable.user_grade_badge_2;
            case 2:
                return R.drawable.user_grade_badge_3;
            case 3:
                return R.drawable.user_grade_badge_4;
            case 4:
                return R.drawable.user_grade_badge_5;
            case 5:
                return R.drawable.user_grade_badge_6;
            default:
                return R.drawable.user_grade_badge_1;
        }
    }
}
