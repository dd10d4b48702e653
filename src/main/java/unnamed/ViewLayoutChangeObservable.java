/*
 * Emits a ViewLayoutChangeEvent carrying the new and old bounds each time the given view is laid
 * out, from subscription until disposal. Subscribing checks the main thread, hands the observer a
 * listener that is also its disposable, then attaches that listener to the view; disposing
 * detaches it.
 */
package unnamed;

import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
    // When the check fails, no listener is created or attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeListener listener = new LayoutChangeListener(view, observer);
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class LayoutChangeListener extends MainThreadDisposable
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super ViewLayoutChangeEvent> observer;

    LayoutChangeListener(View view, Observer<? super ViewLayoutChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // The listener can still be called after disposal, so the isDisposed check keeps events from
      // reaching the observer.
      if (!isDisposed()) {
        observer.onNext(ViewLayoutChangeEvent.create(v, left, top, right, bottom, oldLeft, oldTop,
            oldRight, oldBottom));
      }
    }
  }
}
