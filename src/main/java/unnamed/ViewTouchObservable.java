/*
 * Emits a view's touch events to one subscriber as an RxJava Observable, passing on only events
 * that a filter accepts. Each subscription checks that it runs on the main thread, creates a
 * TouchListener, hands it to the observer as its Disposable, and installs it as the view's touch
 * listener, replacing any listener already set. Disposing clears the view's touch listener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class ViewTouchObservable extends Observable<MotionEvent> {

    private final View view;
    private final Predicate<? super MotionEvent> filter;

    ViewTouchObservable(View view, Predicate<? super MotionEvent> filter) {
        this.view = view;
        this.filter = filter;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        TouchListener listener = new TouchListener(view, filter, observer);
        // onSubscribe runs before the listener is installed, so the observer holds the Disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        view.setOnTouchListener(listener);
    }

    static final class TouchListener extends MainThreadDisposable implements View.OnTouchListener {

        private final View view;
        private final Predicate<? super MotionEvent> filter;
        private final Observer<? super MotionEvent> observer;

        TouchListener(View view,Predicate<? super MotionEvent> filter,Observer<? super MotionEvent> observer){
            this.view=view;
            this.filter=filter;
            this.observer=observer;
        }

        @Override
        protected void onDispose() {
            view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns true to consume the event only when the filter accepts it. Rejected events,
            // events after disposal and filter failures return false, leaving the event
            // unconsumed. A filter exception is sent to onError and then disposes the listener,
            // which detaches it.
            if (!isDisposed()) {
                try {
                    if (filter.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
