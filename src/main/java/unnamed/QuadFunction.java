package unnamed;

/**
 * A function that computes a value from four other values.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <T3> the third value type
 * @param <T4> the fourth value type
 * @param <R> the result type
 */
public interface QuadFunction<T1, T2, T3, T4, R> {

    /**
     * Calculates an R-value based on the 4 input values.
     *
     * @param a the first value
     * @param b the second value
     * @param c the third value
     * @param d the fourth value
     * @return the result value
     * @throws Exception on error
     */
    @io.reactivex.annotations.NonNull
    R apply(@io.reactivex.annotations.NonNull T1 a, @io.reactivex.annotations.NonNull T2 b,
            @io.reactivex.annotations.NonNull T3 c, @io.reactivex.annotations.NonNull T4 d) throws Exception;
}
