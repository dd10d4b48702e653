/*
 * Exposes a RatingBar's rating as an RxJava observable that gives the current rating on
 * subscription and then each change. Subscribing installs a listener that also serves as the
 * subscription's disposable, and disposing it removes the listener.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;

import io.reactivex.Observer;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

final class RatingBarObservable extends InitialValueObservable<Float> {
  private final RatingBar ratingBar;

  RatingBarObservable(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  @Override protected void subscribeListener(Observer<? super Float> observer) {
    // Off the main thread, checkMainThread signals an error to the observer and nothing is
    // installed.
    if (!checkMainThread(observer)) {
      return;
    }

    RatingChangeListener listener = new RatingChangeListener(ratingBar, observer);
    // This replaces any listener already on the bar, so only the latest subscriber gets changes.
    ratingBar.setOnRatingBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected Float getInitialValue() {
    return ratingBar.getRating();
  }

  static final class RatingChangeListener extends MainThreadDisposable implements OnRatingBarChangeListener {
    private final RatingBar ratingBar;
    private final Observer<? super Float> observer;

    RatingChangeListener(RatingBar ratingBar, Observer<? super Float> observer) {
      this.ratingBar = ratingBar;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      ratingBar.setOnRatingBarChangeListener(null);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Skips events that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(rating);
      }
    }
  }
}
