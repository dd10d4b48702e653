package unnamed;

/**
 * Two-argument function whose apply may throw any checked Exception to its caller.
 */
public interface ThrowingBiFunction<T1, T2, R> {
  @io.reactivex.annotations.e R apply(@io.reactivex.annotations.e T1 t1, @io.reactivex.annotations.e T2 t2) throws Exception;
}
