/*
 * Kotlin function type whose invoke takes no arguments and returns R.
 */
package unnamed;

public interface ResultProvider<R extends Object>  extends kotlin.Function<R> {
    public R invoke();
}
