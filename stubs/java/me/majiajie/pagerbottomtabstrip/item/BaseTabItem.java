// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), not the library itself.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One item of the bottom tab bar: shows its title and whether it is the selected tab.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract boolean isChecked();

    public abstract String getTitle();

    public abstract void setTitle(String title);
}
