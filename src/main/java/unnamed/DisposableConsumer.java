package unnamed;

/**
 * A value consumer that can also be disposed.
 */
public interface DisposableConsumer<T> extends ValueConsumer<T>, io.reactivex.disposables.Disposable {
}
