/*
 * Turns drag events on one View into an Observable, forwarding only the events a predicate
 * accepts. Subscribing installs a DragEventListener that is both the view's drag listener and the
 * observer's disposable. Disposing it removes the listener, and a predicate that throws ends the
 * stream with an error.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class ViewDragEventObservable extends Observable<DragEvent> {
  private final View view;
  private final Predicate<? super DragEvent> predicate;

  ViewDragEventObservable(View view, Predicate<? super DragEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override
  protected void subscribeActual(Observer<? super DragEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    DragEventListener listener = new DragEventListener(view, predicate, observer);
    observer.onSubscribe(listener);
    // Setting the listener replaces any drag listener already on the view, so only the latest
    // subscription receives events.
    view.setOnDragListener(listener);
  }

  static final class DragEventListener extends MainThreadDisposable
      implements View.OnDragListener {
    private final View view;
    private final Predicate<? super DragEvent> predicate;
    private final Observer<? super DragEvent> observer;

    DragEventListener(View view, Predicate<? super DragEvent> predicate,
                             Observer<? super DragEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Disposing detaches the listener from the view. A listener that this one replaced is not
      // put back.
      view.setOnDragListener(null);
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
      if (!isDisposed()) {
        try {
          if (predicate.test(event)) {
            observer.onNext(event);
            // Returning true tells the view the drag event was handled. Rejected events return
            // false.
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream and detaches the listener, and the event returns
          // false.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
