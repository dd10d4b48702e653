/*
 * Emits one item each time a view's layout changes, as an RxJava Observable. On subscribe it
 * checks for the main thread, gives the observer a listener that also serves as its Disposable,
 * and only then adds that listener to the view. Disposing removes the listener again. Each event
 * is the shared Notification.INSTANCE, so the new and old bounds are not passed on.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

final class ViewLayoutChangesObservable extends Observable<Object> {
    private final View view;

    ViewLayoutChangesObservable(View view) {
        this.view = view;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        // When this returns false, checkMainThread has handled the observer itself, so no listener
        // is added.
        if (!checkMainThread(observer)) {
            return;
        }
        LayoutChangeListener listener = new LayoutChangeListener(view, observer);
        // onSubscribe comes before the listener is added, so the observer holds its Disposable
        // before any layout event can arrive.
        observer.onSubscribe(listener);
        view.addOnLayoutChangeListener(listener);
    }

    static final class LayoutChangeListener extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final View view;
        private final Observer<? super Object> observer;

        LayoutChangeListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.removeOnLayoutChangeListener(this);
        }

        @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Guards against events that arrive after disposal but before onDispose has removed
            // the listener.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
