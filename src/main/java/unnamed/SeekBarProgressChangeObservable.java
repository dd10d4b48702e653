/*
 * Adapts a SeekBar's change listener to an RxJava observer. Subscribing installs a listener object
 * that also serves as the Disposable given to the observer, and disposing removes the SeekBar's
 * listener again. setOnSeekBarChangeListener holds only one listener, so a second subscription
 * replaces the first one's listener.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import android.widget.SeekBar;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;

/**
 * Emits SeekBar progress, start-touch and stop-touch events as one SeekBarChangeEvent stream. On subscribe,
 * the current progress is delivered first with fromUser false.
 */
final class SeekBarProgressChangeObservable extends InitialValueObservable<SeekBarChangeEvent> {
  private final SeekBar seekBar;

  SeekBarProgressChangeObservable(SeekBar seekBar) {
    this.seekBar = seekBar;
  }

  @Override
  protected void subscribeListener(io.reactivex.Observer<? super SeekBarChangeEvent> observer) {
    // When the main-thread check fails, no listener is installed and the method returns.
    if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
      return;
    }
    SeekBarChangeDisposable l = new SeekBarChangeDisposable(seekBar, observer);
    // The listener is attached before onSubscribe is called.
    seekBar.setOnSeekBarChangeListener(l);
    observer.onSubscribe(l);
  }

  @Override
  protected SeekBarChangeEvent getInitialValue() {
    SeekBar seekBar = this.seekBar;
    return SeekBarProgressChangeEvent.create(seekBar, seekBar.getProgress(), false);
  }

  static final class SeekBarChangeDisposable extends MainThreadDisposable
      implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private final io.reactivex.Observer<? super SeekBarChangeEvent> observer;

    SeekBarChangeDisposable(SeekBar seekBar, io.reactivex.Observer<? super SeekBarChangeEvent> observer) {
      this.seekBar = seekBar;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs onDispose on the main thread, so the SeekBar's listener is cleared
     * on the UI thread even when dispose is called from elsewhere.
     */
    @Override
    protected void onDispose() {
      seekBar.setOnSeekBarChangeListener(null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The isDisposed check drops callbacks that arrive after dispose but before onDispose has
      // removed the listener. Each callback reports the same SeekBar it was attached to, along
      // with the progress and the fromUser flag.
      if (!isDisposed()) {
        observer.onNext(SeekBarProgressChangeEvent.create(seekBar, progress, fromUser));
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      if (!isDisposed()) {
        observer.onNext(SeekBarStartChangeEvent.create(seekBar));
      }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      if (!isDisposed()) {
        observer.onNext(SeekBarStopChangeEvent.create(seekBar));
      }
    }
  }
}
