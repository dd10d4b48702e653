/*
 * Emits a Notification each time the view tree holding the view is about to draw, for as long as
 * the subscription lasts. Subscribing on the main thread adds an OnDrawListener to the view's
 * ViewTreeObserver, and disposing removes it. The API 16 requirement comes from OnDrawListener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.os.Build.VERSION_CODES;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

@RequiresApi(VERSION_CODES.JELLY_BEAN)
final class ViewTreeDrawObservable extends Observable<Object> {
    private final View view;

    ViewTreeDrawObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread nothing is attached; the check reports the failure to the observer
        // itself.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        ViewDrawListenerDisposable listener = new ViewDrawListenerDisposable(view, observer);
        // The disposable reaches the observer before the listener is added, so the observer can
        // cancel before any draw callback.
        observer.onSubscribe(listener);

        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    static final class ViewDrawListenerDisposable extends MainThreadDisposable implements
            ViewTreeObserver.OnDrawListener {
        private final View view;
        private final Observer<? super Object> observer;

        ViewDrawListenerDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Removal uses the ViewTreeObserver current at dispose time. MainThreadDisposable runs
            // this on the main thread.
            view.getViewTreeObserver().removeOnDrawListener(this);
        }

        @Override public void onDraw() {
            // A draw callback that arrives after disposal but before removal emits nothing.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
