/*
 * Emits a view's system UI visibility flags as an Observable of Integer. Subscribing on the main
 * thread installs a listener that is also the observer's Disposable, and disposing removes that
 * listener from the view.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

final class ViewSystemUiVisibilityObservable extends io.reactivex.Observable<Integer> {
  private final View view;

  ViewSystemUiVisibilityObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(io.reactivex.Observer<? super Integer> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    SystemUiVisibilityListener listener = new SystemUiVisibilityListener(view, observer);
    observer.onSubscribe(listener);
    view.setOnSystemUiVisibilityChangeListener(listener);
  }

  static final class SystemUiVisibilityListener extends MainThreadDisposable
      implements View.OnSystemUiVisibilityChangeListener {
    private final View view;
    private final io.reactivex.Observer<? super Integer> observer;

    SystemUiVisibilityListener(View view, io.reactivex.Observer<? super Integer> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnSystemUiVisibilityChangeListener(null);
    }

    @Override public void onSystemUiVisibilityChange(int visibility) {
      if (!isDisposed()) {
        // Events after disposal are dropped; the int is the raw visibility flag set the view
        // reports.
        observer.onNext(visibility);
      }
    }
  }
}
