package unnamed;

import kotlin.Function;

/**
 * A function that takes seven arguments.
 */
public interface SevenParamFunction<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {

    /**
     * The only abstract method, so a Java lambda with seven parameters can implement this
     * interface.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7);
}
