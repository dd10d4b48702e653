/*
 * Emits a RatingBar's rating changes as an RxJava stream. The current rating is offered first as
 * an initial event with fromUser false. After that, a listener installed on subscribe forwards
 * each later change until the subscription is disposed, and disposal removes the listener.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RatingBarChangeEvent;
import io.reactivex.android.MainThreadDisposable;
import android.widget.RatingBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;

final class RatingBarChangeObservable extends InitialValueObservable<RatingBarChangeEvent> {
  private final RatingBar ratingBar;

  RatingBarChangeObservable(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  @Override protected void subscribeListener(Observer<? super RatingBarChangeEvent> observer) {
    // Subscribing off the main thread installs no listener and returns here.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    RatingChangeDisposable listener = new RatingChangeDisposable(ratingBar, observer);
    // A RatingBar holds only one such listener, so a new subscription displaces an earlier one,
    // which then stops receiving changes.
    ratingBar.setOnRatingBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected RatingBarChangeEvent getInitialValue() {
    return RatingBarChangeEvent.create(ratingBar, ratingBar.getRating(), false);
  }

  static final class RatingChangeDisposable extends MainThreadDisposable
      implements RatingBar.OnRatingBarChangeListener {
    private final RatingBar view;
    private final Observer<? super RatingBarChangeEvent> observer;

    RatingChangeDisposable(RatingBar ratingBar,
        Observer<? super RatingBarChangeEvent> observer) {
      this.view = ratingBar;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnRatingBarChangeListener(null);
    }

    @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Drops callbacks that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(RatingBarChangeEvent.create(ratingBar, rating, fromUser));
      }
    }
  }
}
