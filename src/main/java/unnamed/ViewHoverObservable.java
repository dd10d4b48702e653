package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Predicate;

/**
 * Emits a view's hover MotionEvents that pass a predicate. On subscription from the main thread, a
 * HoverListener is given to the observer and then installed as the view's hover listener;
 * disposing it clears that listener. Each hover event the predicate accepts is emitted and
 * consumed. A rejected event, or one that arrives after disposal, is left to the view. If the
 * predicate throws, the error goes to the observer and the listener disposes itself.
 */
final class ViewHoverObservable extends io.reactivex.Observable<MotionEvent> {
   private final View view;
   private final Predicate<? super MotionEvent> predicate;

   ViewHoverObservable(View view, Predicate<? super MotionEvent> predicate) {
      this.view = view;
      this.predicate = predicate;
   }

   @Override
   protected void subscribeActual(io.reactivex.Observer<? super MotionEvent> observer) {
      // Nothing is installed unless the subscription happens on the main thread, where the view
      // must be accessed.
      if (Preconditions.checkMainThread(observer)) {
         ViewHoverObservable.HoverListener listener = new ViewHoverObservable.HoverListener(this.view, this.predicate, observer);
         // The observer gets its disposable before the listener is installed, so it can cancel
         // before any hover event arrives.
         observer.onSubscribe(listener);
         this.view.setOnHoverListener(listener);
      }
   }

   static final class HoverListener extends MainThreadDisposable implements View.OnHoverListener {
      private final View view;
      private final Predicate<? super MotionEvent> predicate;
      private final io.reactivex.Observer<? super MotionEvent> observer;

      HoverListener(View view, Predicate<? super MotionEvent> predicate, io.reactivex.Observer<? super MotionEvent> observer) {
         this.view = view;
         this.predicate = predicate;
         this.observer = observer;
      }

      @Override
      protected void onDispose() {
         this.view.setOnHoverListener(null);
      }

      @Override
      public boolean onHover(View v, MotionEvent event) {
         if (!this.isDisposed()) {
            try {
               if (this.predicate.test(event)) {
                  this.observer.onNext(event);
                  // Returning true tells the view the hover was handled, so only events the
                  // predicate rejects reach the view's own hover handling.
                  return true;
               }
            } catch (Exception e) {
               // Disposing after the error removes the listener, so no onNext can follow the
               // observer's terminal onError.
               this.observer.onError(e);
               this.dispose();
            }
         }

         // The event is left unconsumed when disposed, rejected, or after a predicate failure.
         return false;
      }
   }
}
