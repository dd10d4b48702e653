/*
 * Turns item clicks on an AdapterView into a stream of clicked positions. Subscribing on the main
 * thread creates one listener that is both the click callback and the subscription's Disposable,
 * and disposing it clears the view's click listener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class AdapterItemClickObservable extends Observable<Integer> {
	private final AdapterView<?> adapterView;

	AdapterItemClickObservable(AdapterView<?> adapterView) {
		this.adapterView = adapterView;
	}

	@Override protected void subscribeActual(Observer<? super Integer> observer) {
		// When the thread check fails, the method returns before a listener is installed, so this
		// subscriber never receives a position.
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}
		AdapterItemClickListener listener = new AdapterItemClickListener(adapterView, observer);
		// onSubscribe runs before the listener is installed, so the observer already holds its
		// Disposable when the first click can arrive.
		observer.onSubscribe(listener);
		adapterView.setOnItemClickListener(listener);
	}

	static final class AdapterItemClickListener extends MainThreadDisposable
			implements AdapterView.OnItemClickListener {
		private final AdapterView<?> adapterView;
		private final Observer<? super Integer> observer;

		AdapterItemClickListener(AdapterView<?> view, Observer<? super Integer> observer) {
			this.adapterView = view;
			this.observer = observer;
		}

		@Override protected void onDispose() {
			adapterView.setOnItemClickListener(null);
		}

		@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// A click that arrives after disposal but before onDispose has cleared the listener is
			// dropped here.
			if (!isDisposed()) {
				observer.onNext(position);
			}
		}
	}
}
