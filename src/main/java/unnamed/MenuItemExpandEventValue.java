/*
 * Immutable value that wraps one non-null MenuItem; its equality, hash and text form depend on
 * that item alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

final class MenuItemExpandEventValue extends MenuItemExpandEvent {
  private final MenuItem menuItem;

  /**
   * Null is rejected here, so equals and hashCode can use menuItem without checks.
   */
  MenuItemExpandEventValue(MenuItem menuItem) {
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @NonNull
  @Override public MenuItem menuItem() {
    return menuItem;
  }

  @Override public String toString() {
    return "MenuItemActionViewExpandEvent{"
        + "menuItem=" + menuItem
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MenuItemExpandEvent through menuItem(), so another implementation
    // holding an equal item also counts as equal.
    if (o instanceof MenuItemExpandEvent) {
      MenuItemExpandEvent that = (MenuItemExpandEvent) o;
      return (this.menuItem.equals(that.menuItem()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // The hash is (1 * 1000003) ^ menuItem.hashCode().
    h *= 1000003;
    h ^= menuItem.hashCode();
    return h;
  }
}
