package unnamed;

import java.util.Comparator;

public final class CompareUtils extends BaseCompareUtils {
    /**
     * Private so the class holds only static helpers and cannot be instantiated.
     */
    private CompareUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(@MaybeNull T a, @MaybeNull T b) {
        return CompareOperations.compareValues(a, b);
    }

    @NeverNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return CompareOperations.reverseOrder();
    }
}
