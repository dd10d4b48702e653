/*
 * Abstract scroller API with a factory that picks an implementation by the device's SDK level.
 * Callers depend only on the abstract methods.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class ScrollerCompat {

    public static ScrollerCompat getScroller(Context context) {

        // Versions from Gingerbread up to before Ice Cream Sandwich get OverScrollerCompat, and
        // Ice Cream Sandwich and later get CompatScroller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            //处理小于Gingerbread
            return new ScrollerWrapper(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new OverScrollerCompat(context);
        } else {
            return new CompatScroller(context);
        }
    }

    public abstract boolean isFinished();

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean computeScrollOffset();

    /**
     * Bounds limit where the fling may settle, and overX and overY give the distance it may run
     * past them.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overX, int overY);

}
