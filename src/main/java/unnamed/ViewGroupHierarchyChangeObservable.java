/*
 * Turns a ViewGroup's child add and remove callbacks into an RxJava stream of hierarchy change
 * events. When a subscription is made on the main thread, one object acts as both the observer's
 * disposable and the group's listener: it is handed to the observer first, then installed. Each
 * callback is forwarded until disposal, and disposing removes the listener from the group.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.view.ViewGroup;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupHierarchyChangeEvent> {

    private final ViewGroup viewGroup;

    ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override protected void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        HierarchyChangeDisposable disposable = new HierarchyChangeDisposable(viewGroup, observer);
        observer.onSubscribe(disposable);
        // The group keeps a single hierarchy listener, so this replaces any listener set before.
        viewGroup.setOnHierarchyChangeListener(disposable);
    }

    static final class HierarchyChangeDisposable extends MainThreadDisposable
            implements ViewGroup.OnHierarchyChangeListener {

        private final ViewGroup viewGroup;

        private final Observer<? super ViewGroupHierarchyChangeEvent> observer;

        HierarchyChangeDisposable(ViewGroup viewGroup, Observer<? super ViewGroupHierarchyChangeEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override public void onChildViewAdded(View parent, View child) {
            // Needed because a dispose called off the main thread defers onDispose, so callbacks
            // can still arrive after disposal.
            if (!isDisposed()) {
                observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(viewGroup, child));
            }
        }

        @Override public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(viewGroup, child));
            }
        }

        @Override protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, where the listener may be
            // changed.
            viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}
