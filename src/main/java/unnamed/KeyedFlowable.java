package unnamed;

/**
 * Abstract base class for a flow that carries a key.
 *
 * @param <T> the value type of the flow
 * @param <K> the key type
 */
public abstract class KeyedFlowable<K, T> extends io.reactivex.Flowable<T> {

    /**
     * Set once in the constructor and never reassigned; getKey returns this same reference.
     */
    final K key;

    protected KeyedFlowable(@io.reactivex.annotations.Nullable K key) {
        this.key = key;
    }

    /**
     * Returns the key.
     * @return the key.
     */
    @io.reactivex.annotations.Nullable
    public K getKey() {
        return key;
    }
}
