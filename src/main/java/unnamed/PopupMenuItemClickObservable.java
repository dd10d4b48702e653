/*
 * Turns clicks on a PopupMenu's items into a stream of the clicked MenuItem objects. Subscribing
 * on the main thread installs a listener that doubles as the Disposable, and disposing it clears
 * the menu's click listener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class PopupMenuItemClickObservable extends Observable<MenuItem> {
	private final PopupMenu popupMenu;

	PopupMenuItemClickObservable(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	@Override protected void subscribeActual(Observer<? super MenuItem> observer) {
		// When the thread check fails, the method returns before a listener is set, so nothing is
		// emitted.
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}

		PopupMenuItemClickListener listener = new PopupMenuItemClickListener(popupMenu, observer);
		popupMenu.setOnMenuItemClickListener(listener);
		observer.onSubscribe(listener);
	}

	static final class PopupMenuItemClickListener extends MainThreadDisposable
			implements PopupMenu.OnMenuItemClickListener {
		private final PopupMenu popupMenu;
		private final Observer<? super MenuItem> observer;

		PopupMenuItemClickListener(PopupMenu popupMenu, Observer<? super MenuItem> observer) {
			this.popupMenu = popupMenu;
			this.observer = observer;
		}

		@Override protected void onDispose() {
			popupMenu.setOnMenuItemClickListener(null);
		}

		@Override public boolean onMenuItemClick(MenuItem item) {
			// Returning true reports the click as handled. After disposal, false is returned and
			// the menu treats the click as unhandled.
			if (!isDisposed()) {
				observer.onNext(item);
				return true;
			}
			return false;
		}
	}
}
