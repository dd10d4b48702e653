package unnamed;

/**
 *
 * 适配器－使用
 */


public interface ResultAdapter<T, R> {

    /**
     * Returns an instance of {@code R} created from an {@link HttpCall}.
     */
    R adapt(HttpCall<T> call, CallConfiguration configuration);
}
