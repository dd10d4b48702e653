package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * <p>Holds the bit matrix of a detection together with the groups of points found.</p>
 */
public final class DetectionResult {

  private final BitMatrix bits;
  private final List<ResultPoint[]> points;

  /**
   * Both references are kept as passed, and getPoints returns that same list, so callers share it.
   */
  public DetectionResult(BitMatrix bits, List<ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public BitMatrix getBits() {
    return bits;
  }

  public List<ResultPoint[]> getPoints() {
    return points;
  }

}
