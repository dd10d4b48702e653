/*
 * Turns a TextView's editor actions into an RxJava stream. Each subscription builds an
 * EditorActionListener and hands it to the observer as its disposable. It then installs the
 * listener on the view, which emits every action that passes the predicate and marks it handled.
 * Disposing the listener removes it from the view again.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.KeyEvent;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

final class TextViewEditorActionObservable extends Observable<TextViewEditorActionEvent> {
  private final TextView view;
  private final Predicate<? super TextViewEditorActionEvent> predicate;

  TextViewEditorActionObservable(TextView view,
      Predicate<? super TextViewEditorActionEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(Observer<? super TextViewEditorActionEvent> observer) {
    // Off the main thread, checkMainThread returns false and no listener is installed.
    if (!checkMainThread(observer)) {
      return;
    }
    EditorActionListener listener = new EditorActionListener(view, observer, predicate);
    observer.onSubscribe(listener);
    // Replaces any listener the view already had, so only the latest subscription receives
    // actions.
    view.setOnEditorActionListener(listener);
  }

  static final class EditorActionListener extends MainThreadDisposable
      implements TextView.OnEditorActionListener {
    private final TextView view;
    private final Observer<? super TextViewEditorActionEvent> observer;
    private final Predicate<? super TextViewEditorActionEvent> filter;

    EditorActionListener(TextView view, Observer<? super TextViewEditorActionEvent> observer,
        Predicate<? super TextViewEditorActionEvent> filter) {
      this.view = view;
      this.observer = observer;
      this.filter = filter;
    }

    /**
     * Clearing the view's listener stops further actions from reaching this observer.
     */
    @Override protected void onDispose() {
      view.setOnEditorActionListener(null);
    }

    @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
      TextViewEditorActionEvent evt = TextViewEditorActionEvent.create(view, actionId, keyEvent);
      try {
        // Returning true consumes the action. A disposed listener or a rejected event returns
        // false, so the view's default handling still runs.
        if (!isDisposed() && filter.test(evt)) {
          observer.onNext(evt);
          return true;
        }
      } catch (Exception e) {
        // An exception from the predicate ends the stream and detaches the listener from the view.
        observer.onError(e);
        dispose();
      }
      return false;
    }
  }
}
