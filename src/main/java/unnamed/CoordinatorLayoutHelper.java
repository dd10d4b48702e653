/*
 * When a view is a CoordinatorLayout, turns off nested scrolling on the host's refresh layout and
 * hooks every direct AppBarLayout child, so that each app bar offset change reaches the listener
 * as two flags: fully expanded and fully collapsed. Any throwable raised during this setup,
 * including a null host or refresh layout, is swallowed and leaves the view as it was.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayoutHelper {

    public static void checkCoordinatorLayout(View view, RoomRefreshHost roomRefreshHost, CoordinatorUpdateListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                roomRefreshHost.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) view, listener);
            }
        } catch (Throwable e) {

        }
    }

    private static void wrapperCoordinatorLayout(ViewGroup coordinatorLayout, final CoordinatorUpdateListener listener) {
        int c = coordinatorLayout.getChildCount() - 1;
        for (int i = c; i >= 0; i--) {
            View child = coordinatorLayout.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) child;
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // Offset 0 means fully expanded; with a scroll range of 200, offset -200
                        // gives 200 + -200 = 0, so the second flag becomes true and the first
                        // false.
                        listener.onCoordinatorUpdate(i >= 0, appBarLayout.getTotalScrollRange() + i <= 0);
                    }
                });
            }
        }
    }
}
