/*
 * Emits one Notification.INSTANCE item for each tap on a platform Toolbar's navigation button.
 * Subscribing must happen on the main thread; each subscription hands its observer a
 * NavigationClickListener as the disposable and then installs it on the toolbar, and disposing
 * removes the toolbar's navigation listener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toolbar;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;

@RequiresApi(21)
final class ToolbarNavigationObservable extends Observable<Object> {
  private final Toolbar toolbar;

  ToolbarNavigationObservable(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // Off the main thread checkMainThread returns false and no listener is installed.
    if (!checkMainThread(observer)) {
      return;
    }
    NavigationClickListener listener = new NavigationClickListener(toolbar, observer);
    // onSubscribe comes first so the observer holds the disposable before any click can arrive.
    observer.onSubscribe(listener);
    toolbar.setNavigationOnClickListener(listener);
  }

  static final class NavigationClickListener extends MainThreadDisposable
      implements OnClickListener {
    private final Toolbar toolbar;
    private final Observer<? super Object> observer;

    NavigationClickListener(Toolbar toolbar, Observer<? super Object> observer) {
      this.toolbar = toolbar;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Clicks after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      // MainThreadDisposable calls this on the main thread when the subscription is disposed.
      toolbar.setNavigationOnClickListener(null);
    }
  }
}
