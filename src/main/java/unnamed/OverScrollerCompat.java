/*
 * Implements ScrollerCompat on top of Android's OverScroller by forwarding flings, position
 * queries and finishing to one wrapped instance. A fling is advanced by computeScrollOffset, after
 * which getCurrX and getCurrY give the new position.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 * OverScroller exists from API level 9, hence the GINGERBREAD target.
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerCompat extends ScrollerCompat {
    protected final OverScroller scroller;

    private boolean pendingRestart = false;

    public OverScrollerCompat(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velX, int velY, int minX, int maxX, int minY, int maxY, int overX,
                      int overY) {
        // overX and overY set how far the fling may run past the min and max bounds.
        scroller.fling(startX, startY, velX, velY, minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public boolean computeScrollOffset() {
        if (pendingRestart) {
            scroller.computeScrollOffset();
            pendingRestart = false;
        }
        return scroller.computeScrollOffset();
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
