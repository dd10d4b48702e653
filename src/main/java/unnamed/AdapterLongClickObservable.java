/*
 * Turns item long-clicks on an AdapterView into an Observable of item positions, gated by a
 * Callable. Subscribing on the main thread installs a LongClickListener that is both the adapter
 * view's long-click listener and the subscriber's Disposable. Disposing it clears that listener.
 * Each long-click asks the Callable whether to emit the position and consume the event.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class AdapterLongClickObservable extends Observable<Integer> {

  private final AdapterView<?> adapterView;
  private final Callable<Boolean> callable;

  AdapterLongClickObservable(AdapterView<?> adapterView, Callable<Boolean> callable) {
    this.adapterView = adapterView;
    this.callable = callable;
  }

  @Override
  protected void subscribeActual(Observer<? super Integer> observer) {
    // Off the main thread the check fails and returns false, so no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LongClickListener listener = new LongClickListener(adapterView, observer, callable);
    // onSubscribe runs before the listener is attached, so the subscriber holds its Disposable
    // before any long-click can arrive.
    observer.onSubscribe(listener);
    // This replaces any long-click listener already on the view, so only the latest subscriber
    // receives events.
    adapterView.setOnItemLongClickListener(listener);
  }

  static final class LongClickListener extends MainThreadDisposable
      implements AdapterView.OnItemLongClickListener {

    private final AdapterView<?> adapterView;
    private final Observer<? super Integer> observer;
    private final Callable<Boolean> callable;

    LongClickListener(AdapterView<?> adapterView, Observer<? super Integer> observer,
        Callable<Boolean> callable) {
      this.adapterView = adapterView;
      this.observer = observer;
      this.callable = callable;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemLongClickListener(null);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
      if (!isDisposed()) {
        try {
          // If the Callable returns true, position i is emitted and true consumes the long-click.
          // If it throws, the stream ends with onError and the listener is removed.
          if (callable.call()) {
            observer.onNext(i);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      // Reached when disposed, when the Callable returns false, or after an error, so the view
      // treats the long-click as unhandled.
      return false;
    }
  }
}
