package unnamed;

/**
 * Provides an RxJava source of T.
 * @param <T>    The type of the items of the source.
 */
public interface SourceSupplier<T> {
    /**
     * @return         Returns the source.
     */
    io.reactivex.SingleSource<T> source();
}
