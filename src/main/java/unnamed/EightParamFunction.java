package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) that computes a value based on multiple input values.
 * 函数式接口（回调）根据多个输入值计算一个值
 * 
 *
 * @param <T1>  the first value type 第一个值类型
 * @param <T2>  the second value type 第二个值类型
 * @param <T3>  the third value type 第三个值类型
 * @param <T4>  the fourth value type 第四个值类型
 * @param <T5>  the Fifth value type 第五个值类型
 * @param <T6>  the Sixth value type 第六个个值类型
 * @param <T7>  the Seventh value type 第七个值类型
 * @param <T8>  the Eighth value type 第八个值类型
 * @param <R> the result value type 最终返回值类型
 */

public interface EightParamFunction<T1, T2, T3, T4,T5, T6, T7, T8,R> {

    /**
     * Calculate a value based on the input values.
     * 根据输入值计算值或者叫做返回值
     * @param t1 the first value 第一个值
     * @param t2 the second value 第二个值
     * @param t3 the third value 第三个值
     * @param t4 the fourth value 第四个值
     * @param t5 the Fifth value 第五个值
     * @param t6 the Sixth value 第六个个值
     * @param t7 the Seventh value 第七个值
     * @param t8 the Eighth value 第八个值
     * @return the result value 返回值
     * @throws Exception on error  抛出错误
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3 ,@NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6, @NonNull T7 t7, @NonNull T8 t8) throws Exception;
}
