/*
 * Declares one method that yields an RxJava MaybeSource of T.
 */
package unnamed;

public interface SourceProvider<T> {
    io.reactivex.MaybeSource<T> source();
}
