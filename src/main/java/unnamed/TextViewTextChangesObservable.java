/*
 * Turns a TextView's edits into a stream of TextViewTextChangeEvent. A subscriber first gets the
 * current text with start, before and count all 0, then one event per onTextChanged. Each
 * subscription gets its own Listener, which acts as both the TextWatcher and the disposable.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import io.reactivex.android.MainThreadDisposable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

final class TextViewTextChangesObservable extends InitialValueObservable<TextViewTextChangeEvent> {

    private final TextView view;

    @Override
    protected TextViewTextChangeEvent getInitialValue() {
        return TextViewTextChangeEvent.create(view, view.getText(), 0, 0, 0);
    }

    TextViewTextChangesObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeListener(Observer<? super TextViewTextChangeEvent> observer) {
        Listener listener = new Listener(view, observer);
        // onSubscribe runs before the watcher is added, so the observer can dispose before any
        // edit is delivered.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super TextViewTextChangeEvent> observer;

        Listener(TextView view, Observer<? super TextViewTextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Edits arriving after disposal are dropped rather than emitted.
            if (!isDisposed()) {
                observer.onNext(TextViewTextChangeEvent.create(
                        view, s, start, before, count));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        protected void onDispose() {
            view.removeTextChangedListener(this);
        }
    }
}
