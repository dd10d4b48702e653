/*
 * Static helpers for loading, tinting and applying drawables and colors. getToastBackground
 * combines them: it loads the nine-patch toast_frame through getDrawable and colors it with tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.vector.update.R;

final class ViewDrawableUtils {
    private ViewDrawableUtils() {}

    static Drawable tint(@NonNull Drawable drawable, @ColorInt int color) {

        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given color;
        // the same object is changed and returned.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    static Drawable getDrawable(@NonNull Context context, @DrawableRes int rid) {

        return AppCompatResources.getDrawable(context, rid);
    }

    static Drawable getToastBackground(@NonNull Context context, @ColorInt int tintColor) {

        // The cast throws ClassCastException if toast_frame does not load as a nine-patch.
        NinePatchDrawable mToastFrame = (NinePatchDrawable) getDrawable(context, R.drawable.toast_frame);
        return tint(mToastFrame, tintColor);
    }


    static void setBackground(@NonNull View view, Drawable drawable) {

        // View.setBackground exists only from API 16, so older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    static int getColor(@NonNull Context context, @ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }
}
