/*
 * Turns an AbsListView's scroll callbacks into an RxJava stream of AbsListViewScrollEvent values.
 * A subscription installs a ScrollEventObserver as the list's scroll listener. Until it is
 * disposed, that listener emits on every scroll and every scroll-state change, and it remembers
 * the last state for later scroll events. On disposal it removes itself from the view.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent;
import io.reactivex.android.MainThreadDisposable;
import android.widget.AbsListView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class AbsListViewScrollObservable extends Observable<AbsListViewScrollEvent> {
  private final AbsListView view;

  AbsListViewScrollObservable(AbsListView view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super AbsListViewScrollEvent> observer) {
    // Off the main thread the check returns false and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ScrollEventObserver scrollEventObserver = new ScrollEventObserver(view, observer);
    observer.onSubscribe(scrollEventObserver);
    // The view holds a single scroll listener, so this replaces whatever was set before, including
    // one from an earlier subscription.
    view.setOnScrollListener(scrollEventObserver);
  }

  static final class ScrollEventObserver extends MainThreadDisposable
      implements AbsListView.OnScrollListener {
    private final AbsListView view;
    private final Observer<? super AbsListViewScrollEvent> observer;
    /**
     * Stays idle until the first state change, so scroll events before that report
     * SCROLL_STATE_IDLE.
     */
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    ScrollEventObserver(AbsListView view, Observer<? super AbsListViewScrollEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnScrollListener(null);
    }

    @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
        int totalItemCount) {
      if (!isDisposed()) {
        AbsListViewScrollEvent event = AbsListViewScrollEvent.create(this.view, scrollState, firstVisibleItem,
            visibleItemCount, totalItemCount);
        observer.onNext(event);
      }
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
      this.scrollState = scrollState;
      if (!isDisposed()) {
        // The callback supplies only the new state, so positions and counts are read from the view
        // itself.
        AbsListViewScrollEvent event = AbsListViewScrollEvent.create(
            this.view, scrollState, this.view.getFirstVisiblePosition(), this.view.getChildCount(), this.view.getCount());
        observer.onNext(event);
      }
    }
  }
}
