/*
 * Turns a TextView's after-change callbacks into an RxJava observable. It first emits the view's
 * current editable text, then one event per edit, and removes its watcher when the subscription is
 * disposed.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class TextViewAfterTextChangeObservable extends InitialValueObservable<TextViewAfterTextChangeEvent> {
    private final TextView view;

    TextViewAfterTextChangeObservable(TextView view) {
        this.view = view;
    }

    @Override protected void subscribeListener(io.reactivex.Observer<? super TextViewAfterTextChangeEvent> observer) {
        TextViewAfterTextChangeObservable.AfterTextChangeDisposable disposable = new TextViewAfterTextChangeObservable.AfterTextChangeDisposable(view, observer);
        // The observer receives its disposal handle before the watcher is attached, so it holds
        // the handle before any edit event arrives.
        observer.onSubscribe(disposable);
        view.addTextChangedListener(disposable);
    }

    /**
     * This event is built from the text as it stands now and is delivered to each new subscriber
     * ahead of live events.
     */
    @Override protected TextViewAfterTextChangeEvent getInitialValue() {
        return TextViewAfterTextChangeEvent.create(view, view.getEditableText());
    }

    /**
     * Each subscriber gets one instance, which serves both as the TextWatcher and as the handle
     * that detaches it.
     */
    static final class AfterTextChangeDisposable extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final io.reactivex.Observer<? super TextViewAfterTextChangeEvent> observer;

        AfterTextChangeDisposable(TextView view, io.reactivex.Observer<? super TextViewAfterTextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Do nothing.
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Do nothing.
        }

        /**
         * Only this callback emits, pairing the view with the edited text.
         */
        @Override public void afterTextChanged(Editable editable) {
            observer.onNext(TextViewAfterTextChangeEvent.create(view, editable));
        }

        @Override protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, where the view's watcher list may
            // be changed.
            view.removeTextChangedListener(this);
        }
    }
}
