package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Functional interface to process an upstream value and return another value but
 * can throw a checked exception.
 *
 * @param <T> the upstream type
 * @param <R> the return type of the mapper function
 */
public interface ThrowingFunction<T, R> {

    /**
     * Lets you transform the upstream value into another value.
     * @param t the upstream value to transform
     * @return the transformed value
     * @throws Exception if the transformation fails
     */
    R apply(@NonNull T t) throws Exception;
}
