/*
 * Contract a host implements to show and dismiss fragments, place floating views, and switch its
 * drawer on or off.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

public interface FragmentHost {
    void showFragment(Fragment fragment);
    void showFloatView(View floatView);
    void dismissFragment(Fragment fragment);
    void remove();
    void drawerEnable(boolean enable);
    void repeatFloatView(View floatView);
}
