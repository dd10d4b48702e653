/*
 * Function of three arguments that returns a result and may throw checked exceptions.
 */
package unnamed;

public interface ThreeArgFunction<T1, T2, T3, R> {

	@io.reactivex.annotations.NonNull
	R apply(@io.reactivex.annotations.NonNull T1 first, @io.reactivex.annotations.NonNull T2 second, @io.reactivex.annotations.NonNull T3 third) throws Exception;
}
