package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A functional interface (callback) that accepts a single value and may throw an exception.
 * @param <T> the value type to accept
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * Consume the given value.
     * @param t the value
     * @throws java.lang.Exception on error
     */
    void accept(T t) throws Exception;
}
