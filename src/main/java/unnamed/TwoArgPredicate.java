package unnamed;

/**
 * A {@code T1} and {@code T2} argument-accepting expression that returns a boolean.
 */
public interface TwoArgPredicate<T1, T2>
{
	/**
	 * Test the predicate on the given parameters
	 * @param param1 the first parameter
	 * @param param2 the second parameter
	 * @return true if the predicate successfully applies, false otherwise
	 */
	boolean test(@io.reactivex.annotations.NonNull T1 param1, @io.reactivex.annotations.NonNull T2 param2) throws Exception;
}
