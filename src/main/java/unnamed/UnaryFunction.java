/*
 * Kotlin-compatible function type that takes one P1 argument and returns R.
 */
package unnamed;

/**
 * 单参数Function
 */
public interface UnaryFunction<P1, R> extends kotlin.Function<R> {
  R invoke(P1 p1);
}
