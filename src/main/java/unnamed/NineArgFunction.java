package unnamed;

/**
 * 接受九个参数的函数。
 */
public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {

    /**
     * 调用函数来返回值。
     */
    R invoke(
            P1 p1,
            P2 p2,
            P3 p3,
            P4 p4,
            P5 p5,
            P6 p6,
            P7 p7,
            P8 p8,
            P9 p9
    );
}
