package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * NineArgFunction2，有9个形参，返回R类型值的函数类型的接口
 *
 * @param <T1>   第一个形参的类型
 * @param <T2>   第二个形参的类型
 * @param <T3>   第三个形参的类型
 * @param <T4>   第四个形参的类型
 * @param <T5>   第五个形参的类型
 * @param <T6>   第六个形参的类型
 * @param <T7>   第七个形参的类型
 * @param <T8>   第八个形参的类型
 * @param <T9>   第九个形参的类型
 * @param <R>   返回值的类型
 */
public interface NineArgFunction2<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    /**
     * All nine arguments and the result are annotated non-null; apply may throw any checked
     * exception, which callers must handle or pass on.
     */
    @NonNull
    R apply(
            @NonNull T1 t1,
            @NonNull T2 t2,
            @NonNull T3 t3,
            @NonNull T4 t4,
            @NonNull T5 t5,
            @NonNull T6 t6,
            @NonNull T7 t7,
            @NonNull T8 t8,
            @NonNull T9 t9)
            throws Exception;

}
