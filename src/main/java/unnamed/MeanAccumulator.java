/*
 * Running float mean, 0 when empty; at Integer.MAX_VALUE samples, sum and count halve, keeping it
 * roughly unchanged.
 */
package unnamed;

public class MeanAccumulator {

  private float sum = 0;
  private int count = 0;

  public void add(float r) {
    sum += r;
    count++;

    if (count == Integer.MAX_VALUE) {
      sum /= 2;
      count /= 2;
    }
  }

  public float getMean() {
    return count == 0 ? 0 : sum / count;
  }
}
