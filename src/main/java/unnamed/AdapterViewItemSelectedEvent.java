/*
 * Supplies a factory for adapter-view events: create wraps the given view in an
 * AdapterViewNothingSelectionEvent and returns it typed as the base AdapterViewEvent.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdapterViewItemSelectedEvent extends AdapterViewEvent {
  AdapterViewItemSelectedEvent() { } // Restrict implementations to this package.

  @CheckResult @NonNull
  public static AdapterViewEvent create(@NonNull AdapterView<?> view) {
    return new AdapterViewNothingSelectionEvent(view);
  }
}
