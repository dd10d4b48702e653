/*
 * Event type exposing a non-null MenuItem; only same-package classes may subclass it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

public abstract class MenuItemEvent2 {
    MenuItemEvent2() {
    }

    @NonNull public abstract MenuItem menuItem();
}
