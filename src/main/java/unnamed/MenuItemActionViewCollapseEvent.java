/*
 * Value object for an action-view collapse on a menu item. It holds one non-null MenuItem and
 * bases toString, equals and hashCode on that item alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

final class MenuItemActionViewCollapseEvent extends MenuItemEvent {
  private final MenuItem menuItem;

  MenuItemActionViewCollapseEvent(MenuItem menuItem) {
    // Null is rejected at construction, so equals and hashCode can call methods on menuItem
    // without checks.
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
    return "MenuItemActionViewCollapseEvent{"
        + "menuItem=" + menuItem
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality compares only the menu item, and it accepts only a MenuItemActionViewCollapseEvent.
    if (o instanceof MenuItemActionViewCollapseEvent) {
      MenuItemActionViewCollapseEvent that = (MenuItemActionViewCollapseEvent) o;
      return (this.menuItem.equals(that.menuItem()));
    }
    return false;
  }

  /**
   * Starts at 1, multiplies by 1000003 and XORs in the item's hash, so equal items give equal
   * hashes; for example, an item hash of 0 yields 1000003.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= menuItem.hashCode();
    return h;
  }
}
