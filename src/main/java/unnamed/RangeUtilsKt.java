/*
 * Exposes Kotlin integer range builders and clamping helpers to Java code.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import org.jetbrains.annotations.NotNull;

/**
 * Static facade whose every method forwards its arguments unchanged to kotlin.ranges.RangesKt. The private
 * constructor keeps it from being instantiated.
 */
public final class RangeUtilsKt {
    private RangeUtilsKt() {}

    @NotNull
    public static kotlin.ranges.IntRange until(int from, int to) {
        // The end is excluded, so until(0, 3) covers 0, 1 and 2, and until(3, 3) is empty.
        return kotlin.ranges.RangesKt.until(from, to);
    }

    @NotNull
    public static IntProgression downTo(int from, int to) {
        // Both ends are included, so downTo(3, 0) yields 3, 2, 1 and 0.
        return kotlin.ranges.RangesKt.downTo(from, to);
    }

    @NotNull
    public static IntProgression step(@NotNull IntProgression progression, int step) {
        // Kotlin rejects a step that is not positive with IllegalArgumentException.
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static int coerceAtLeast(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // coerceIn(12, 0, 10) returns 10. Kotlin throws IllegalArgumentException when the minimum
        // exceeds the maximum.
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
