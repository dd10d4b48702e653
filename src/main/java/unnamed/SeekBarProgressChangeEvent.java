/*
 * Immutable value for one SeekBar progress change: the SeekBar passed in, the new progress and
 * whether the user caused it. AutoValue generates the subclass with these accessors, equals and
 * hashCode, and create is the public way to build one.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

/**
 * A representation of a SeekBar progress change event.
 */
@AutoValue
public abstract class SeekBarProgressChangeEvent extends ViewEvent {
  SeekBarProgressChangeEvent() {
    super();
  }

  @CheckResult @NonNull
  public static SeekBarProgressChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
    return new AutoValue_SeekBarProgressChangeEvent(view, progress, fromUser);
  }

  public abstract boolean fromUser();
  public abstract int progress();
}
