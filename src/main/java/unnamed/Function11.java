/*
 * Kotlin function type with eleven typed parameters and result R.
 */
package unnamed;

public interface Function11<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> extends kotlin.Function<R> {

    R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6, T7 p7, T8 p8, T9 p9, T10 p10, T11 p11);

}
