/*
 * Emits an event for each long click on an AdapterView item, letting a predicate decide which
 * clicks are reported and consumed. Subscribing creates one ItemLongClickListener that is both the
 * observer's disposable and the view's long-click listener. Disposing it removes the listener from
 * the view, and a predicate that throws ends the stream with an error.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.AdapterViewItemLongClickEvent;
import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class AdapterViewItemLongClickObservable
        extends Observable<AdapterViewItemLongClickEvent> {
  private final AdapterView<?> adapterView;
  private final Predicate<? super AdapterViewItemLongClickEvent> predicate;

  AdapterViewItemLongClickObservable(AdapterView<?> adapterView, Predicate<? super AdapterViewItemLongClickEvent> predicate) {
    this.adapterView = adapterView;
    this.predicate = predicate;
  }

  @Override
  protected void subscribeActual(Observer<? super AdapterViewItemLongClickEvent> observer) {
    // When the main-thread check fails, nothing is installed and the method returns, so the view
    // is never touched off the main thread.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ItemLongClickListener listener =
            new ItemLongClickListener(adapterView, observer, predicate);
    // The observer receives the disposable before the listener is attached, so it can dispose
    // before any click arrives.
    observer.onSubscribe(listener);
    // This replaces any long-click listener already on the view, so only the latest subscription
    // receives clicks.
    adapterView.setOnItemLongClickListener(listener);
  }

  static final class ItemLongClickListener extends MainThreadDisposable
          implements AdapterView.OnItemLongClickListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super AdapterViewItemLongClickEvent> observer;
    private final Predicate<? super AdapterViewItemLongClickEvent> predicate;

    ItemLongClickListener(AdapterView<?> adapterView,
                                 Observer<? super AdapterViewItemLongClickEvent> observer,
                                 Predicate<? super AdapterViewItemLongClickEvent> predicate) {
      this.adapterView = adapterView;
      this.observer = observer;
      this.predicate = predicate;
    }

    @Override protected void onDispose() {
      // Clearing the listener detaches it from the view. An earlier listener that this one
      // replaced is not restored.
      adapterView.setOnItemLongClickListener(null);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      // After disposal the click is not consumed, and Android handles it as if no listener were
      // set.
      if (!isDisposed()) {
        AdapterViewItemLongClickEvent event = AdapterViewItemLongClickEvent.create(parent, view, position, id);
        try {
          // Returning true tells Android the long click was consumed. A rejected event returns
          // false and is not emitted.
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
