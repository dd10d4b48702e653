package unnamed;

/**
 * A source of elements that carries a key.
 *
 * @param <K> the key type
 * @param <T> the element type
 */
public abstract class KeyedObservable<K, T> extends io.reactivex.Observable<T> {

    /**
     * Fixed at construction. getKey always returns this same reference.
     */
    final K key;


    protected KeyedObservable(@io.reactivex.annotations.Nullable K key) {
        this.key = key;
    }


    @io.reactivex.annotations.Nullable
    public K getKey() {
        return key;
    }
}
