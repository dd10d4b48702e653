/*
 * A closed range of float values implementing Kotlin's ClosedFloatingPointRange. Both bounds are
 * stored as primitives and boxed when read, and the Comparable overloads cast their arguments to
 * Number and pass them to the float overloads. Emptiness, equality and hashing treat all empty
 * ranges as one value: any two empty ranges are equal and hash to -1.
 */
package unnamed;

final class ClosedFloatInterval implements kotlin.ranges.ClosedFloatingPointRange {

    @Override
    @org.jetbrains.annotations.NotNull
    public Float getStart() {
        return start;
    }

    private final float start;
    private final float endInclusive;

    @Override
    @org.jetbrains.annotations.NotNull
    public Float getEndInclusive() {
        return endInclusive;
    }

    public ClosedFloatInterval(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    public boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEmpty() {
        // The negated form makes a NaN bound count as empty, because every comparison with NaN is
        // false; for example (2f, 1f) and (NaN, 1f) are both empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        return other instanceof ClosedFloatInterval && (isEmpty() && ((ClosedFloatInterval) other).isEmpty() ||
                start == ((ClosedFloatInterval) other).start && endInclusive == ((ClosedFloatInterval) other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (31 * Float.valueOf(start).hashCode() + Float.valueOf(endInclusive).hashCode());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }


    @Override
    public boolean contains(Comparable value) {
        // A Comparable that is not a Number fails the cast with ClassCastException.
        return this.contains(((Number) value).floatValue());
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return this.lessThanOrEquals(((Number) a).floatValue(), ((Number) b).floatValue());
    }
}
