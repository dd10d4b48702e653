/*
 * Closed interval of doubles behind Kotlin's ClosedFloatingPointRange. The Comparable overloads
 * unbox their arguments to double and delegate to the primitive overloads. Emptiness decides both
 * equality and hashing: all empty ranges are equal to one another, and all hash to -1.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import org.jetbrains.annotations.NotNull;

final class DoubleClosedRange implements ClosedFloatingPointRange {
  private final double start;
  private final double endInclusive;

  public DoubleClosedRange(double start, double endInclusive) {
    this.start = start;
    this.endInclusive = endInclusive;
  }

  @Override
  public boolean contains(Comparable comparable) {
    // An argument that is not a Number throws ClassCastException at this cast.
    return this.contains(((Number)comparable).doubleValue());
  }

  @Override
  public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
    // Empty ranges are equal whatever their bounds, so 3.0..1.0 equals 5.0..2.0. Non-empty ranges
    // compare both bounds with ==.
    return (boolean)(other instanceof DoubleClosedRange ? ((this.isEmpty() && ((DoubleClosedRange)other).isEmpty()) || (this.start == ((DoubleClosedRange)other).start && this.endInclusive == ((DoubleClosedRange)other).endInclusive)) : false);
  }

  @Override
  public int hashCode() {
    // Empty ranges hash to -1 to match equals. Otherwise the two Double hashes are combined with
    // multiplier 31.
    return this.isEmpty() ? -1 : (((Number)Double.valueOf(this.start)).hashCode() * 31 + ((Number)Double.valueOf(this.endInclusive)).hashCode());
  }

  @Override
  public boolean isEmpty() {
    // A comparison with NaN is false, so a NaN bound makes the range empty, as does start > end,
    // e.g. 2.0..1.0.
    return !(this.start <= this.endInclusive);
  }

  @Override
  public boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
    return this.lessThanOrEquals(((Number)comparable).doubleValue(), ((Number)comparable1).doubleValue());
  }

  @Override
  @NotNull
  public String toString() {
    return this.start + ".." + this.endInclusive;
  }

  public boolean contains(double value) {
    // A NaN value fails both comparisons, so it is never contained.
    return value >= this.start && value <= this.endInclusive;
  }

  @Override
  @NotNull
  public Double getEndInclusive() {
    return this.endInclusive;
  }

  @Override
  @NotNull
  public Double getStart() {
    return this.start;
  }

  public boolean lessThanOrEquals(double a, double b) {
    return a <= b;
  }
}
