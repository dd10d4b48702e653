/*
 * Emits each menu item clicked on a platform Toolbar (API 21 and above) to a subscriber, using a
 * listener that doubles as the subscription's disposable.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.widget.Toolbar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

@RequiresApi(21)
final class ToolbarMenuItemClickObservable extends Observable<MenuItem> {
  private final Toolbar toolbar;

  ToolbarMenuItemClickObservable(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override protected void subscribeActual(Observer<? super MenuItem> observer) {
    // Subscribing off the main thread is refused: the check notifies the observer and no listener
    // is set.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    MenuItemClickListener listener = new MenuItemClickListener(toolbar, observer);
    observer.onSubscribe(listener);
    // This replaces any menu item click listener already on the toolbar.
    toolbar.setOnMenuItemClickListener(listener);
  }

  static final class MenuItemClickListener extends MainThreadDisposable
      implements Toolbar.OnMenuItemClickListener {
    private final Toolbar toolbar;
    private final Observer<? super MenuItem> observer;

    MenuItemClickListener(Toolbar toolbar, Observer<? super MenuItem> observer) {
      this.toolbar = toolbar;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      toolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
      // While subscribed, every click is forwarded and reported as handled. After disposal it
      // returns false so the click is left unhandled.
      if (!isDisposed()) {
        observer.onNext(item);
        return true;
      }
      return false;
    }
  }
}
