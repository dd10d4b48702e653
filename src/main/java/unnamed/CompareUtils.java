/*
 * Static wrappers that let Java code call two comparison helpers from the Kotlin standard library,
 * passing arguments straight through.
 */
package unnamed;

import java.util.Comparator;

public final class CompareUtils {
    private CompareUtils() {
    }

    /**
     * Kotlin's compareValues orders null before any non-null value, and two nulls compare as
     * equal.
     */
    public static <T extends Comparable<?>> int compareValues(@org.jetbrains.annotations.Nullable T a, @org.jetbrains.annotations.Nullable T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    @org.jetbrains.annotations.NotNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return kotlin.comparisons.ComparisonsKt.reverseOrder();
    }
}
