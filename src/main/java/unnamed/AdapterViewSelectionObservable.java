/*
 * Turns an AdapterView's selection changes into a stream of selection events and supplies the
 * current selection as the initial value. On subscription from the main thread, a
 * SelectionListener is installed as the view's item-selected listener and is also given to the
 * observer as its disposable. Disposing it clears the view's listener. Until then, each callback
 * emits either an item event or a nothing-selected event. The view holds one such listener at a
 * time, so installing a new one replaces any earlier listener.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.AdapterViewItemSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewNothingSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewSelectionEvent;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

final class AdapterViewSelectionObservable extends InitialValueObservable<AdapterViewSelectionEvent> {
   private final AdapterView<?> view;

   AdapterViewSelectionObservable(AdapterView<?> view) {
      this.view = view;
   }

   @Override
   protected void subscribeListener(io.reactivex.Observer<? super AdapterViewSelectionEvent> observer) {
      // Nothing is installed unless the subscription happens on the main thread, because the
      // listener touches the view.
      if (Preconditions.checkMainThread(observer)) {
         AdapterViewSelectionObservable.SelectionListener listener = new AdapterViewSelectionObservable.SelectionListener(this.view, observer);
         // The listener is installed before the observer receives it, so a callback could arrive
         // before onSubscribe returns.
         this.view.setOnItemSelectedListener(listener);
         observer.onSubscribe(listener);
      }
   }

   @Override
   protected AdapterViewSelectionEvent getInitialValue() {
      // Read when a subscriber arrives, so the first value reflects the selection at that moment
      // and not when the observable was created.
      int selection = this.view.getSelectedItemPosition();
      // Position -1 means no item is selected. For example, an empty list gives a nothing-selected
      // event, while position 2 gives an item event carrying the selected view, 2 and that item's
      // id.
      if (selection == -1) {
         return AdapterViewNothingSelectionEvent.create(this.view);
      } else {
         View selectedView = this.view.getSelectedView();
         long itemId = this.view.getSelectedItemId();
         return AdapterViewItemSelectionEvent.create(this.view, selectedView, selection, itemId);
      }
   }

   static final class SelectionListener extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
      private final AdapterView<?> view;
      private final io.reactivex.Observer<? super AdapterViewSelectionEvent> observer;

      SelectionListener(AdapterView<?> adapterView, io.reactivex.Observer<? super AdapterViewSelectionEvent> observer) {
         this.view = adapterView;
         this.observer = observer;
      }

      @Override
      protected void onDispose() {
         // Removing the listener stops the view from calling back into an observer that no longer
         // wants events.
         this.view.setOnItemSelectedListener(null);
      }

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
         // Callbacks that arrive after disposal are dropped, so the observer sees nothing once it
         // has unsubscribed.
         if (!this.isDisposed()) {
            this.observer.onNext(AdapterViewItemSelectionEvent.create(adapterView, view, position, id));
         }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
         if (!this.isDisposed()) {
            this.observer.onNext(AdapterViewNothingSelectionEvent.create(adapterView));
         }

      }
   }
}
