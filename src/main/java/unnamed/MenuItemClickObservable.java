/*
 * Turns clicks on one MenuItem into an RxJava stream. Each subscription installs a listener on the
 * item that emits a Notification whenever the predicate accepts a click, and disposing removes it.
 * The item holds a single click listener, so a later subscription or any other
 * setOnMenuItemClickListener call replaces the earlier one.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class MenuItemClickObservable extends Observable<Object> {
    private final MenuItem menuItem;
    private final Predicate<? super MenuItem> predicate;

    MenuItemClickObservable(MenuItem menuItem,
                            Predicate<? super MenuItem> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread nothing is attached; the check reports the failure to the observer
        // itself.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        MenuItemClickObserver listener =
                new MenuItemClickObserver(menuItem, predicate, observer);
        // onSubscribe runs before the listener is set, so the observer holds the disposable before
        // the first click can arrive.
        observer.onSubscribe(listener);
        menuItem.setOnMenuItemClickListener(listener);
    }

    static final class MenuItemClickObserver extends MainThreadDisposable implements MenuItem.OnMenuItemClickListener {

        private final MenuItem menuItem;
        private final Predicate<? super MenuItem> predicate;
        private final Observer<? super Object> observer;

        MenuItemClickObserver(MenuItem menuItem, Predicate<? super MenuItem> predicate, Observer<? super Object> observer) {
            this.menuItem = menuItem;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            menuItem.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (!isDisposed()) {
                try {
                    // The predicate tests the stored item, not the item argument. Returning true
                    // tells the menu the click was consumed; a rejected click returns false and
                    // emits nothing.
                    if (predicate.test(menuItem)) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate exception ends the stream with onError. dispose then clears the
                    // item's listener, so later clicks are not handled.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
