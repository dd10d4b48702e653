/*
 * Emits a View's focus state: first the current hasFocus value from getInitialValue, then each
 * change reported by a focus listener. Subscribing installs a Listener that also serves as the
 * Disposable. Disposing it clears the view's focus listener, and focus events that arrive after
 * disposal are dropped.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import io.reactivex.Observer;

final class FocusChangeObservable extends InitialValueObservable<Boolean> {
  private final View view;

  FocusChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeListener(Observer<? super Boolean> observer) {
    Listener listener = new Listener(view, observer);
    observer.onSubscribe(listener);
    // This overwrites any focus listener already set on the view.
    view.setOnFocusChangeListener(listener);
  }

  @Override protected Boolean getInitialValue() {
    return view.hasFocus();
  }

  static final class Listener extends MainThreadDisposable implements View.OnFocusChangeListener {
    private final View view;
    private final Observer<? super Boolean> observer;

    Listener(View view, Observer<? super Boolean> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnFocusChangeListener(null);
    }

    @Override public void onFocusChange(View view, boolean hasFocus) {
      if (!isDisposed()) {
        observer.onNext(hasFocus);
      }
    }
  }
}
