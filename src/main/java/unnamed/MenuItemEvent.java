/*
 * AutoValue event that wraps a MenuItem. The only public way to build one is create.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MenuItemEvent extends BaseMenuItemEvent {

  /**
   * The package-private constructor limits subclassing to this package.
   */
  MenuItemEvent() {
  }

  @CheckResult
  @NonNull
  public static MenuItemEvent create(@NonNull MenuItem menuItem) {
    return new AutoValue_MenuItemEvent(menuItem);
  }
}
