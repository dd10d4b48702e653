/*
 * Immutable holder pairing a value with a time and its TimeUnit, all set once in the constructor.
 * equals compares the three parts and hashCode mixes the same three, so equal instances hash
 * alike. time(TimeUnit) converts the stored time on each call without changing it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

/**
 *
 * <p>封装了时间相关的数据（时间，时间单位）的存储类 - 创建Timed实例来封装type T的一个实例 <T> 并存储type 为{@link TimeUnit}的时间相关数据</p>
 *
 * @param <T> 值的类型
 */
public final class Timed<T> {

    final T value;

    final long time;

    final TimeUnit unit;

    public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only the unit is null-checked; a null value still works in equals, hashCode and
        // toString.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed<?> v = (Timed<?>) o;
            return ObjectHelper.equals(value, v.value)
                    && time == v.time
                    && ObjectHelper.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        int h = v != null ? v.hashCode() : 0;
        long u = time;
        h = h * 31 + (int) (u ^ (u >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    /**
     * 返回具体的时间值，单位见 {@link #unit()}
     *
     * @return 时间值
     */
    public long time() {
        return time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    /**
     * 返回时间单位
     *
     * @return 时间单位
     */
    @NonNull
    public TimeUnit unit() {
        return unit;
    }

    /**
     * 返回存储的泛型值{@link #value}
     *
     * @return 值
     */
    @NonNull
    public T value() {
        return value;
    }

    /**
     * 根据给定的时间单位得到相应的时间值
     *
     * @param targetUnit 需得到的时间单位
     * @return 根据时间单位换算后的时间值
     */
    public long time(@NonNull TimeUnit targetUnit) {
        // convert truncates toward a coarser unit, e.g. 1500 MILLISECONDS read in SECONDS gives 1,
        // and saturates at Long.MAX_VALUE or Long.MIN_VALUE when a finer unit overflows.
        return targetUnit.convert(time, unit);
    }
}
