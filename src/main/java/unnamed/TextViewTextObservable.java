/*
 * Turns a TextView's text into an RxJava stream. InitialValueObservable supplies the current text
 * at subscription, then one Listener per observer forwards each onTextChanged value until
 * disposed.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

final class TextViewTextObservable extends InitialValueObservable<CharSequence> {
  private final TextView view;

  TextViewTextObservable(TextView view) {
    this.view = view;
  }

  @Override protected CharSequence getInitialValue() {
    return view.getText();
  }

  @Override protected void subscribeListener(Observer<? super CharSequence> observer) {
    Listener listener = new Listener(view, observer);
    // onSubscribe runs before the watcher is attached. If the observer disposes right there, the
    // watcher is still added, but the isDisposed check in onTextChanged blocks every event.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  static final class Listener extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super CharSequence> observer;

    Listener(TextView view, Observer<? super CharSequence> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread, detaching the watcher from the view.
     */
    @Override protected void onDispose() {view.removeTextChangedListener(this);}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!isDisposed()) {
        observer.onNext(s);
      }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void afterTextChanged(Editable s) {}
  }
}
