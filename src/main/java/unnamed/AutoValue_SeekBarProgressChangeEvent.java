/*
 * Holds a seek bar, its progress value and whether the user caused the change, as immutable
 * fields. Equality and hashing use all three, so events with equal parts compare equal and hash
 * alike.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class AutoValue_SeekBarProgressChangeEvent extends SeekBarProgressChangeEvent {

  private final SeekBar view;
  private final int progress;
  private final boolean fromUser;

  AutoValue_SeekBarProgressChangeEvent(
      SeekBar view,
      int progress,
      boolean fromUser) {
    // The view is the only reference field, so it alone needs a null guard; equals and hashCode
    // call it without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.progress = progress;
    this.fromUser = fromUser;
  }

  @NonNull
  @Override
  public SeekBar view() {
    return view;
  }

  @Override
  public int progress() {
    return progress;
  }

  @Override
  public boolean fromUser() {
    return fromUser;
  }

  @Override
  public String toString() {
    return "SeekBarProgressChangeEvent{"
         + "view=" + view + ", "
         + "progress=" + progress + ", "
         + "fromUser=" + fromUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekBarProgressChangeEvent) {
      SeekBarProgressChangeEvent that = (SeekBarProgressChangeEvent) o;
      return (this.view.equals(that.view()))
           && (this.progress == that.progress())
           && (this.fromUser == that.fromUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying by 1000003 and then XOR-ing; int overflow wraps, and
    // the boolean maps to 1231 or 1237.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= view.hashCode();
    h$ *= 1000003;
    h$ ^= progress;
    h$ *= 1000003;
    h$ ^= fromUser ? 1231 : 1237;
    return h$;
  }

}
