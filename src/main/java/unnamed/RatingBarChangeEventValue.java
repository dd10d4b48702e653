/*
 * Immutable value carrying a RatingBar, its new rating and whether the user made the change,
 * exposed through the RatingBarChangeEvent accessors. equals accepts any RatingBarChangeEvent and
 * compares through its accessors, and hashCode mixes the same three fields.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.RatingBarChangeEvent;
import android.support.annotation.NonNull;
import android.widget.RatingBar;

final class RatingBarChangeEventValue extends RatingBarChangeEvent {
  private final RatingBar view;
  private final float rating;
  private final boolean fromUser;

  RatingBarChangeEventValue(RatingBar view, float rating, boolean fromUser) {
    // The null view is rejected here because equals and hashCode dereference it without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.rating = rating;
    this.fromUser = fromUser;
  }

  @NonNull @Override public RatingBar view() {
    return view;
  }

  @Override public float rating() {
    return rating;
  }

  @Override public boolean fromUser() {
    return fromUser;
  }

  @Override public String toString() {
    return "RatingBarChangeEvent{"
        + "view=" + view + ", "
        + "rating=" + rating + ", "
        + "fromUser=" + fromUser
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RatingBarChangeEvent) {
      RatingBarChangeEvent that = (RatingBarChangeEvent) o;
      // Ratings are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f,
      // matching hashCode.
      return (this.view.equals(that.view()))
           && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.rating()))
           && (this.fromUser == that.fromUser());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Multiplying before each XOR makes field order matter; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(rating);
    h *= 1000003;
    h ^= fromUser ? 1231 : 1237;
    return h;
  }
}
