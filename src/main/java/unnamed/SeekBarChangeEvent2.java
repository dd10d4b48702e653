/*
 * Declares an AutoValue-annotated SeekBar event whose create method wraps the SeekBar in a
 * SeekBarStopChangeEventImpl.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarChangeEvent2
        extends ViewEvent {
  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  SeekBarChangeEvent2() {}

  @CheckResult @NonNull
  public static SeekBarChangeEvent2 create(@NonNull SeekBar view) {
    return new SeekBarStopChangeEventImpl(view);
  }
}
