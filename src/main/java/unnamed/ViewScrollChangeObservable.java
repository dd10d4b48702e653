/*
 * Emits a ViewScrollChangeEvent for each scroll of the wrapped view, on API 23 and later. A
 * main-thread subscription creates a ScrollChangeListener, hands it to the observer as its
 * Disposable, then installs it as the view's scroll listener. Callbacks are forwarded while it is
 * not disposed, and disposing clears the view's listener. A view holds one scroll listener, so a
 * newer subscription replaces an earlier one's.
 */
package unnamed;

import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;
import io.reactivex.android.MainThreadDisposable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

@RequiresApi(Build.VERSION_CODES.M)
final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
    private final View view;

    ViewScrollChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
        // When the thread check fails, no listener is installed and nothing is emitted.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewScrollChangeObservable.ScrollChangeListener listener =
                new ViewScrollChangeObservable.ScrollChangeListener(view, observer);
        // onSubscribe comes first so the observer holds the Disposable before any scroll event can
        // reach it.
        observer.onSubscribe(listener);
        view.setOnScrollChangeListener(listener);
    }

    static final class ScrollChangeListener extends MainThreadDisposable
            implements View.OnScrollChangeListener {
        private final View view;
        private final Observer<? super ViewScrollChangeEvent> observer;

        ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Removing the listener drops the view's reference to the observer.
            view.setOnScrollChangeListener(null);
        }

        @Override
        public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Events that arrive after dispose but before the listener is removed are dropped.
            if (!isDisposed()) {
                observer.onNext(ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        }
    }
}
