/*
 * Scroller for Ice Cream Sandwich and later whose computeScrollOffset simply forwards to the
 * inherited scroller field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CompatScroller extends OverScrollerCompat {

    public CompatScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
}
