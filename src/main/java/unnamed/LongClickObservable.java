/*
 * Turns long clicks on one view into an RxJava stream. Each subscription installs a listener that
 * emits one shared notification object per long click for which the handled callback returns true.
 * The listener also serves as the subscription's disposable, and disposing it removes the listener
 * from the view.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

final class LongClickObservable extends Observable<Object> {
    private final View view;
    private final Callable<Boolean> handled;

    LongClickObservable(View view, Callable<Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Subscription must happen on the main thread; otherwise the precondition check reports to
        // the observer and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        LongClickListener listener = new LongClickListener(view, handled, observer);
        observer.onSubscribe(listener);
        // Setting the listener replaces any long-click listener already on the view, including one
        // from an earlier subscription.
        view.setOnLongClickListener(listener);
    }

    static final class LongClickListener extends MainThreadDisposable implements View.OnLongClickListener {
        private final View view;
        private final Observer<? super Object> observer;
        private final Callable<Boolean> handled;

        LongClickListener(View view, Callable<Boolean> handled, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
            this.handled = handled;
        }

        @Override protected void onDispose() {
            // Clearing the listener on dispose lets the view drop its reference to this observer.
            view.setOnLongClickListener(null);
        }

        @Override public boolean onLongClick(View v) {
            if (!isDisposed()) {
                try {
                    // Returning true consumes the long click. When handled gives false, nothing is
                    // emitted and false leaves the press unhandled for the view.
                    if (handled.call()) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    // A failing callback ends the stream with an error and detaches the listener,
                    // and the click is then reported as not handled.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
