package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewGroupHierarchyChangeObservable extends Observable<ChildViewContainer> {

    private final ViewGroup viewGroup;

    ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override protected void subscribeActual(Observer<? super ChildViewContainer> observer) {
        // Off the main thread, checkMainThread reports an error to the observer and returns false,
        // so no listener is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        HierarchyChangeDisposable disposable = new HierarchyChangeDisposable(viewGroup, observer);
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // event arrives.
        observer.onSubscribe(disposable);
        // A ViewGroup holds a single hierarchy listener, so setting it replaces any earlier one,
        // including another subscription's.
        viewGroup.setOnHierarchyChangeListener(disposable);
    }

    static final class HierarchyChangeDisposable extends MainThreadDisposable
            implements ViewGroup.OnHierarchyChangeListener {

        private final ViewGroup viewGroup;

        private final Observer<? super ChildViewContainer> observer;

        HierarchyChangeDisposable(ViewGroup viewGroup, Observer<? super ChildViewContainer> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override public void onChildViewAdded(View parent, View child) {
            // Callbacks can still arrive between dispose and listener removal; this check drops
            // them.
            if (!isDisposed()) {
                observer.onNext(ViewGroupChildEvent.create(viewGroup, child));
            }
        }

        @Override public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(ViewGroupHierarchyChangeEvent.create(viewGroup, child));
            }
        }

        @Override protected void onDispose() {
            // Runs on the main thread and detaches the listener so the ViewGroup stops calling
            // into this disposable.
            viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}
