package unnamed;

import kotlin.ranges.IntProgression;
import org.jetbrains.annotations.NotNull;

/**
 * Static facade whose every method forwards its arguments unchanged to RangeUtilsBase. The private
 * constructor keeps it from being instantiated.
 */
public final class RangeUtilsKt extends RangeUtilsBase {
    private RangeUtilsKt() {}

    @NotNull
    public static IntRange2 until(int from, int to) {
        return RangeUtilsBase.until(from, to);
    }

    @NotNull
    public static IntProgression downTo(int from, int to) {
        return RangeUtilsBase.downTo(from, to);
    }

    @NotNull
    public static IntProgression step(@NotNull IntProgression progression, int step) {
        return RangeUtilsBase.step(progression, step);
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return RangeUtilsBase.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangeUtilsBase.coerceAtMost(value, maximumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangeUtilsBase.coerceIn(value, minimumValue, maximumValue);
    }
}
