/*
 * Immutable event that carries only the AdapterView it came from, so equals and hashCode depend on
 * that view alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

final class AdapterViewNothingSelectionEvent extends AdapterViewItemSelectedEvent {
  private final AdapterView<?> view;

  AdapterViewNothingSelectionEvent(AdapterView<?> view) {
    // The null check runs before assignment, so view(), equals and hashCode can use the field
    // without checking it.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override @NonNull public AdapterView<?> view() {
    return view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AdapterViewItemSelectedEvent with an equal view counts as equal, not just instances of
    // this class.
    if (o instanceof AdapterViewItemSelectedEvent) {
      AdapterViewEvent that = (AdapterViewItemSelectedEvent) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // The hash is 1000003 XOR the view's hash; with a view hash of 0 the result is 1000003.
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "AdapterViewNothingSelectionEvent{"
        + "view=" + view
        + "}";
  }
}
