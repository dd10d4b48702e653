package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class CompoundButtonRx {
  @CheckResult @NonNull
  public static ThrowingConsumer<? super Boolean> checked(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view , "view == null");
    return new ThrowingConsumer<Boolean>() {
      @Override public void accept(Boolean checked) throws Exception {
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
  public static ThrowingConsumer<? super Object> toggle(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view , "view == null");
    return new ThrowingConsumer<Object>() {
      @Override
      public void accept(Object o) {
        view.toggle();
      }
    };
  }

  private CompoundButtonRx() {
    throw new AssertionError("No instances.");
  }
}
