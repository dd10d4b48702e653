package unnamed;

/**
 * Two-argument consumer whose accept may throw.
 */
public interface ThrowingBiConsumer<T1, T2> {
    /**
     * Any checked exception passes to the caller, which must catch or declare Exception.
     */
    void accept(T1 t1, T2 t2) throws Exception;
}
