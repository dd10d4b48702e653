/*
 * Turns a TextView's before-text-change callbacks into an RxJava stream. A subscriber first
 * receives the current text with zero start, count and after. After that it gets one event per
 * beforeTextChanged call from its own TextWatcher.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewBeforeTextChangeEvent;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

final class TextViewTextChangeObservable extends InitialValueObservable<TextViewBeforeTextChangeEvent> {
    private final TextView textView;

    TextViewTextChangeObservable(TextView view) {
        textView = view;
    }

    @Override
    protected TextViewBeforeTextChangeEvent getInitialValue() {
        return TextViewBeforeTextChangeEvent.create(textView, textView.getText(), 0, 0, 0);
    }

    @Override
    protected void subscribeListener(Observer<? super TextViewBeforeTextChangeEvent> observer) {
        TextChangeListener listener = new TextChangeListener(textView, observer);
        // onSubscribe comes before the watcher is added, so the subscriber holds the disposable
        // first; disposing it removes the watcher through onDispose.
        observer.onSubscribe(listener);
        textView.addTextChangedListener(listener);
    }

    static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
        private final Observer<? super TextViewBeforeTextChangeEvent> observer;
        private final TextView view;

        TextChangeListener(TextView view, Observer<? super TextViewBeforeTextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.removeTextChangedListener(this);
        }

        @Override public void afterTextChanged(Editable editable) {
            // Empty
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Callbacks that arrive after disposal but before the watcher is removed are dropped.
            if (!isDisposed()) {
                observer.onNext(TextViewBeforeTextChangeEvent.create(view, s, start, count, after));
            }
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty
        }
    }
}
