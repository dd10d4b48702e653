package unnamed;

/**
 * Implementations may throw any checked exception, so callers must handle or propagate it.
 */
public interface Cancelable {

    /**
     * Cancels, allowed to throw an exception.
     * @throws Exception if an error occurred
     */
    void cancel() throws Exception;
}
