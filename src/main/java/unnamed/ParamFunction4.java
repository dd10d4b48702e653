/*
 * A four-argument function type that Kotlin code can call through kotlin.Function.
 */
package unnamed;

import kotlin.Function;

public interface ParamFunction4<P1, P2, P3, P4, R> extends Function<R> {
    public R invoke(P1 param1, P2 param2, P3 param3, P4 param4);
}
