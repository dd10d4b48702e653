/*
 * Immutable event that carries only the SeekBar it came from; equality, hashing and the text form
 * all derive from that single view.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarStartChangeEventImpl extends SeekBarChangeEvent {
  private final SeekBar view;

  SeekBarStartChangeEventImpl(SeekBar view) {
    // Rejecting null here lets equals and hashCode call the view without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override
  public @NonNull SeekBar view() {
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only start events on the same view count as equal.
    if (o instanceof SeekBarStartChangeEventImpl) {
      SeekBarStartChangeEventImpl that = (SeekBarStartChangeEventImpl) o;
      return view.equals(that.view());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the view's hash into the constant 1000003 with XOR, so two events for the same view
    // hash alike, as equals requires.
    int h = 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SeekBarStartChangeEvent{"
        + "view=" + view
        + "}";
  }
}
