/*
 * RxJava adapters for a CompoundButton. Two factories return Consumers that push values into the
 * button, one setting the checked state and one toggling it. The third returns an observable of
 * checked-state changes built on CheckedChangeObservable. Each factory rejects a null view up
 * front.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

public final class CompoundButtonRx {
  @CheckResult @NonNull
  public static Consumer<? super Boolean> checked(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view , "view == null");
    return new Consumer<Boolean>() {
      @Override public void accept(Boolean checked) throws Exception {
        // Unboxing a null Boolean here throws NullPointerException.
        view.setChecked(checked);
      }
    };
  }

  @CheckResult @NonNull
  public static InitialValueObservable<Boolean> checkedChanges(@NonNull CompoundButton view) {
    Preconditions.checkNotNull(view , "view == null");
    return new CheckedChangeObservable(view);
  }

  @CheckResult @NonNull
  public static Consumer<? super Object> toggle(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view , "view == null");
    return new Consumer<Object>() {
      @Override
      public void accept(Object o) {
        // The emitted value is ignored; every item flips the current state once.
        view.toggle();
      }
    };
  }

  private CompoundButtonRx() {
    throw new AssertionError("No instances.");
  }
}
