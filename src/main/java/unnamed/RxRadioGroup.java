package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

/** Static factory methods for creating consumers and observables for {@link RadioGroup}. */
public final class RxRadioGroup {
  /**
   * A consumer of an integer which takes the ID of a radio button and
   * checks the radio group's button with that ID. A value of -1 will clear the radio group
   * selection.
   */
  @CheckResult @NonNull
  public static Consumer<? super Integer> checked(@NonNull final RadioGroup view) {
    // Null is rejected when the consumer is created, not when it is first called.
    Preconditions.checkNotNull(view, "view == null");
    return new Consumer<Integer>() {
      @Override public void accept(Integer id) {
        // -1 is RadioGroup's value for no selection. A null Integer fails on unboxing here.
        if (id == -1) {
          view.clearCheck();
        } else {
          view.check(id);
        }
      }
    };
  }

  /**
   * Create an observable of the "checked" ID of {@code view}.
   */
  @CheckResult @NonNull
  public static InitialValueObservable<Integer> checkedChanges(
      @NonNull RadioGroup view) {
    Preconditions.checkNotNull(view, "view == null");
    // The observable starts with the group's current checked id.
    return com.jakewharton.rxbinding2.widget.RxRadioGroup.checkedChanges(view);
  }

  private RxRadioGroup() {
    // Throws so that even reflective construction cannot create an instance.
    throw new AssertionError("No instances.");
  }
}
