package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.oned.OneDReader;

public abstract class BarcodeCounterReader extends OneDReader {

  private static final float MAX_AVG_VARIANCE = 0.2f;
  private static final float MAX_INDIVIDUAL_VARIANCE = 0.45f;

  private static final float MIN_RATIO = 0.7916667f;
  private static final float MAX_RATIO = 0.89285713f;

  /**
   * These buffers are instance state reused on every decode, so one reader works on one row at a
   * time.
   */
  private final int[] finderCounts = new int[4];
  private final int[] dataCounts = new int[8];
  private final float[] evenRoundingErrors = new float[4];
  private final float[] oddRoundingErrors = new float[4];
  /**
   * Even and odd counts each hold half of the eight data counts, so four elements each.
   */
  private final int[] evenCounts = new int[dataCounts.length / 2];
  private final int[] oddCounts = new int[dataCounts.length / 2];

  protected BarcodeCounterReader() {
  }

  /**
   * Returns the live array, so writes by subclasses change the reader's own state.
   */
  protected final int[] getDataCounts() {
    return dataCounts;
  }

  protected final int[] getFinderCounts() {
    return finderCounts;
  }

  protected final int[] getOddCounts() {
    return oddCounts;
  }

  protected final float[] getOddRoundingErrors() {
    return oddRoundingErrors;
  }

  protected final int[] getEvenCounts() {
    return evenCounts;
  }

  protected final float[] getEvenRoundingErrors() {
    return evenRoundingErrors;
  }

  /**
   * Returns the index of the first pattern whose variance against the counters is acceptable.
   */
  protected static int findBestPatternIndex(int[] counters, int[][] patterns) throws NotFoundException {
    // Returns the first pattern under the variance limits, not the closest one, so the order of
    // patterns decides ties.
    for (int i = 0; i < patterns.length; i++) {
      if (OneDReader.patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Increments the bucket with the greatest contribution to the overall error.
   *
   * @param result counters for each bucket
   * @param errors floating-point quotient errors for each bucket
   */
  protected static void incrementMaxErrorCounter(int[] result, float[] errors) {
    // The comparison is strict, so on equal errors the lowest index is incremented. errors must be
    // at least as long as result.
    float maxError = errors[0];
    int maxErrorIndex = 0;
    for (int i = 1; i < result.length; i++) {
      if (errors[i] > maxError) {
        maxError = errors[i];
        maxErrorIndex = i;
      }
    }
    result[maxErrorIndex]++;
  }

  /**
   * @param counters the values to sum
   * @return the sum of all values in {@code counters}
   * @deprecated use {@link GeometryUtil#sum(int[])} instead.
   */
  @Deprecated
  protected static int sumCounts(int[] counters) {
    return GeometryUtil.sum(counters);
  }

  /**
   * Decrements the bucket with the smallest contribution to the overall error.
   *
   * @param result counters for each bucket
   * @param errors floating-point quotient errors for each bucket
   */
  protected static void decrementMinErrorCounter(int[] result, float[] errors) {
    // The comparison is strict, so on equal errors the lowest index is decremented.
    float minError = errors[0];
    int minIndex = 0;
    for (int i = 1; i < result.length; i++) {
      if (errors[i] < minError) {
        minError = errors[i];
        minIndex = i;
      }
    }
    result[minIndex]--;
  }

  /**
   * Checks that the ratio of the first two widths to all four widths is in range
   * and that the widest element is less than ten times the narrowest.
   *
   * @param counters the four widths to check
   * @return {@code true} if {@code counters} contain a valid ratio.
   */
  protected static boolean isValidRatio(int[] counters) {
    int firstTwoSum = counters[0] + counters[1];
    // Example: {4,8,1,1} gives 12/14 ≈ 0.857, which is in range, and max 8 < 10 × min 1, so the
    // result is true. {3,8,2,1} gives 11/14 ≈ 0.786, which is below MIN_RATIO. All-zero counters
    // give NaN, which fails both comparisons.
    float ratio = (float) firstTwoSum / (counters[2] + firstTwoSum + counters[3]);
    if (ratio >= MIN_RATIO && ratio <= MAX_RATIO) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int counter : counters) {
        if (counter > max) max = counter;
        if (counter < min) min = counter;
      }
      if (max < 10 * min) {
        return true;
      }
    }
    return false;
  }

}
