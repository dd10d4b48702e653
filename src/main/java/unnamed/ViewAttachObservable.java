/*
 * Emits a data-less marker each time a view is attached to a window, or each time it is detached,
 * depending on the attachEvents flag fixed at construction. Each subscription adds its own
 * listener to the view and removes it on disposal, so several subscribers can watch the same view
 * at once.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewAttachObservable extends Observable<Object> {
	private final View view;
	private final boolean attachEvents;

	ViewAttachObservable(View view, boolean attachEvents) {
		this.view = view;
		this.attachEvents = attachEvents;
	}

	@Override protected void subscribeActual(Observer<? super Object> observer) {
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}
		ViewAttachListener listener = new ViewAttachListener(view, attachEvents, observer);
		// onSubscribe comes first, so the observer can dispose before any attach change is
		// delivered.
		observer.onSubscribe(listener);
		view.addOnAttachStateChangeListener(listener);
	}

	static final class ViewAttachListener extends MainThreadDisposable
			implements View.OnAttachStateChangeListener {
		private final View view;
		private final boolean attachEvents;
		private final Observer<? super Object> observer;

		ViewAttachListener(View view, boolean attachEvents, Observer<? super Object> observer) {
			this.view = view;
			this.attachEvents = attachEvents;
			this.observer = observer;
		}

		@Override protected void onDispose() {
			view.removeOnAttachStateChangeListener(this);
		}

		@Override public void onViewAttachedToWindow(View v) {
			// The flag makes exactly one of the two callbacks emit, and the other stays silent for
			// this subscription.
			if (attachEvents && !isDisposed()) {
				observer.onNext(Notification.INSTANCE);
			}
		}

		@Override public void onViewDetachedFromWindow(View v) {
			if (!attachEvents && !isDisposed()) {
				observer.onNext(Notification.INSTANCE);
			}
		}
	}
}
