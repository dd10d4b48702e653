/*
 * Supplies a Reactive Streams Publisher of T through its single source method.
 */
package unnamed;

public interface SourceProvider3<T> {
    org.reactivestreams.Publisher<T> source();
}
