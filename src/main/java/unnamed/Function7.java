package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * 返回值可以被抛出异常的lambda表达式在Function接口的另一个实现方式
 */
public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> {
  /**
   * 返回值
   *
   * @param t1 T1类型的参数
   * @param t2 T2类型的参数
   * @param t3 T3类型的参数
   * @param t4 T4类型的参数
   * @param t5 T5类型的参数
   * @param t6 T6类型的参数
   * @param t7 T7类型的参数
   * @return R类型的数值
   * @throws Exception 可能会跑出的异常
   */
  @NonNull
  R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5,
      @NonNull T6 t6, @NonNull T7 t7) throws Exception;
}
