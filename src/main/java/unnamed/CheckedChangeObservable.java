/*
 * Turns a CompoundButton's checked state into an RxJava observable: getInitialValue supplies the
 * current state, and each subscription installs a Listener that forwards every checked change as
 * onNext until it is disposed.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;

final class CheckedChangeObservable extends InitialValueObservable<Boolean> {
    private final CompoundButton button;

    CheckedChangeObservable(CompoundButton view) {
        button = view;
    }

    @Override protected void subscribeListener(Observer<? super Boolean> observer) {
        // Off the main thread the check returns false and no listener is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(button, observer);
        // onSubscribe comes before the listener is installed, so the observer holds its disposable
        // before any change can arrive.
        observer.onSubscribe(listener);
        button.setOnCheckedChangeListener(listener);
    }

    @Override protected Boolean getInitialValue() {
        return button.isChecked();
    }

    static final class Listener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
        private final CompoundButton button;
        private final Observer<? super Boolean> observer;

        Listener(CompoundButton button, Observer<? super Boolean> observer) {
            this.button = button;
            this.observer = observer;
        }

        @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (!isDisposed()) {
                observer.onNext(isChecked);
            }
        }

        /**
         * Disposal clears the button's listener, ending further callbacks.
         */
        @Override protected void onDispose() {
            button.setOnCheckedChangeListener(null);
        }
    }
}
