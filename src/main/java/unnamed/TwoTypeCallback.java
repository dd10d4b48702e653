/*
 * Marker type combining a ReactiveObserver of T with a reactive-streams Publisher of R.
 */
package unnamed;

public interface TwoTypeCallback<T, R> extends ReactiveObserver<T>, org.reactivestreams.Publisher<R> {

}
