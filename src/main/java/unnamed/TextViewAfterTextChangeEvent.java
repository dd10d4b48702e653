/*
 * Immutable value pairing a TextView with its Editable after a text change. create returns the
 * AutoValue-generated implementation, which derives equals and hashCode from both values, and the
 * package-private constructor keeps subclasses inside this package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class TextViewAfterTextChangeEvent {

  TextViewAfterTextChangeEvent() { // Prevent external sub-classing.
  }

  public abstract @NonNull TextView view();

  public abstract @Nullable Editable editable();

  @CheckResult public static @NonNull TextViewAfterTextChangeEvent create(@NonNull TextView view,
      @Nullable Editable editable) {
    return new AutoValue_TextViewAfterTextChangeEvent(view, editable);
  }
}
