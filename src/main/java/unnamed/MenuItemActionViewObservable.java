/*
 * Turns a menu item's action-view expand and collapse callbacks into an RxJava stream of
 * MenuItemActionViewEvent, filtered by a predicate. subscribeActual builds one listener that is
 * both the menu callback and the subscriber's Disposable. It hands the listener to the observer
 * and then installs it on the menu item; disposing removes it again.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MenuItem;
import com.jakewharton.rxbinding2.view.MenuItemActionViewCollapseEvent;
import com.jakewharton.rxbinding2.view.MenuItemActionViewEvent;
import com.jakewharton.rxbinding2.view.MenuItemActionViewExpandEvent;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Predicate;

final class MenuItemActionViewObservable extends io.reactivex.Observable<MenuItemActionViewEvent> {
  private final MenuItem menuItem;
  private final Predicate<? super MenuItemActionViewEvent> predicate;

  MenuItemActionViewObservable(MenuItem menuItem,
                               Predicate<? super MenuItemActionViewEvent> predicate) {
    this.menuItem = menuItem;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(io.reactivex.Observer<? super MenuItemActionViewEvent> observer) {
    // Subscribing off the main thread registers nothing.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ActionExpandCollapseListener listener =
        new ActionExpandCollapseListener(menuItem, predicate, observer);
    // onSubscribe comes before the listener is installed, so the observer holds its Disposable
    // before any event can arrive.
    observer.onSubscribe(listener);
    // The item holds a single expand listener, so a second subscription on the same item replaces
    // the first.
    menuItem.setOnActionExpandListener(listener);
  }

  static final class ActionExpandCollapseListener extends MainThreadDisposable
      implements MenuItem.OnActionExpandListener {
    private final MenuItem menuItem;
    private final Predicate<? super MenuItemActionViewEvent> predicate;
    private final io.reactivex.Observer<? super MenuItemActionViewEvent> observer;

    ActionExpandCollapseListener(MenuItem menuItem,
                                 Predicate<? super MenuItemActionViewEvent> predicate,
                                 io.reactivex.Observer<? super MenuItemActionViewEvent> observer) {
      this.menuItem = menuItem;
      this.predicate = predicate;
      this.observer = observer;
    }

    /**
     * The return value goes to the menu item: true lets the expand or collapse go ahead, false
     * vetoes it. An event is emitted and allowed only when the subscription is live and the
     * predicate accepts it. A predicate that throws ends the stream with onError and detaches the
     * listener.
     */
    private boolean onEvent(MenuItemActionViewEvent arg) {
      if (!isDisposed()) {
        try {
          if (predicate.test(arg)) {
            observer.onNext(arg);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }

    @Override protected void onDispose() {
      menuItem.setOnActionExpandListener(null);
    }

    @Override public boolean onMenuItemActionCollapse(MenuItem item) {
      return onEvent(MenuItemActionViewCollapseEvent.create(item));
    }

    @Override public boolean onMenuItemActionExpand(MenuItem item) {
      return onEvent(MenuItemActionViewExpandEvent.create(item));
    }
  }
}
