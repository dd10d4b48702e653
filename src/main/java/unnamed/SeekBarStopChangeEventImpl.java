/*
 * Value object for a seek bar stop event that wraps only the SeekBar it came from. Equality and
 * hashing both derive from that view, so this event equals any SeekBarStopEvent whose view is
 * equal.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarStopChangeEventImpl extends SeekBarStopEvent {
  private final SeekBar view;

  SeekBarStopChangeEventImpl(
      final SeekBar view
  ) {
    // Rejecting null here means equals, hashCode and toString can use view without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekBarStopEvent) {
      SeekBarViewEvent that = (SeekBarStopEvent) o;
      return view.equals(that.view());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return view.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "SeekBarStopChangeEvent{view=" + view + "}";
  }

  @Override
  @NonNull
  public SeekBar view() {
    return view;
  }
}
