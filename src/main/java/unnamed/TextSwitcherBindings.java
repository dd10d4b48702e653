package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.TextSwitcher;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

/**
 * Static factory methods for creating {@linkplain Consumer consumers} for
 * {@link android.widget.TextSwitcher} instances.
 */
public final class TextSwitcherBindings {
  /**
   * Throwing here stops instances made by reflection as well.
   */
  private TextSwitcherBindings() {
    throw new AssertionError("No instances.");
  }

  /** Set text (slide and fading out) of {@code text} into {@code view}. */
  @CheckResult @NonNull
  public static Consumer<? super CharSequence> text(@NonNull final TextSwitcher view) {
    // Checks the view when the consumer is created, not when the first value arrives.
    Preconditions.checkNotNull(view, "view == null");
    return new Consumer<CharSequence>() {
      @Override public void accept(CharSequence value) {
        view.setText(value);
      }
    };
  }

  /** set current text into {@code text} into {@code view}, without any slide or fading animations */
  @CheckResult @NonNull
  public static Consumer<? super CharSequence> currentText(@NonNull final TextSwitcher view) {
    Preconditions.checkNotNull(view, "view == null");
    return new Consumer<CharSequence>() {
      @Override public void accept(CharSequence value) {
        // Replaces the shown text directly, without running the switcher's animations.
        view.setCurrentText(value);
      }
    };
  }

}
