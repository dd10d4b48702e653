package unnamed;

/**
 * Three-argument callback whose apply may throw any checked Exception.
 */
public interface ThreeArgFunction<T1, T2, T3, R> {

	@io.reactivex.annotations.e
	R apply(@io.reactivex.annotations.e T1 first, @io.reactivex.annotations.e T2 second, @io.reactivex.annotations.e T3 third) throws Exception;
}
