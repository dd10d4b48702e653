/*
 * Adapts android.widget.Scroller to the ScrollerCompat API by forwarding each call to one wrapped
 * instance. All scroll state lives in that Scroller, so computeScrollOffset must be called on each
 * frame before getCurrX and getCurrY return the updated position.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerWrapper extends ScrollerCompat {

    private final Scroller scroller;

    public ScrollerWrapper(Context context) {
        this.scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Returns true while an animation is still running, and advances the current position as a
        // side effect.
        return scroller.computeScrollOffset();
    }

    // Scroller has no overscroll support, so overX and overY are ignored
    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        // Stops or resumes tracking without moving the current position.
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
        // True once the fling ended or was forced finished.
        return scroller.isFinished();
    }


}
