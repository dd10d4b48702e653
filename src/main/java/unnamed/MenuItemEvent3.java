/*
 * AutoValue base type whose create wraps a MenuItem in a MenuItemExpandEventValue. The
 * package-private constructor keeps subclasses inside this package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MenuItemEvent3 extends MenuItemEvent2 {

    /**
     * Create a new {@link MenuItemEvent3} value.
     */
    @CheckResult
    @NonNull
    public static MenuItemEvent3 create(@NonNull MenuItem menuItem) {
        return new MenuItemExpandEventValue(menuItem);
    }

    MenuItemEvent3() {
    }

}
