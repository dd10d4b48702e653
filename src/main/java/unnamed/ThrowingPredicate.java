package unnamed;

/**
 * Predicate whose test may throw a checked Exception. The argument is annotated non-null.
 */
public interface ThrowingPredicate<T> {
    boolean test(@io.reactivex.annotations.NonNull T t) throws Exception;
}
