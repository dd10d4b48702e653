package unnamed;

/**
 * A value consumer that can also be disposed.
 */
public interface DisposableConsumer<T> extends io.reactivex.functions.Consumer<T>, io.reactivex.disposables.Disposable {
}
