package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A CountDownLatch that can be counted down to zero at once.
 */
public class CancelableLatch extends CountDownLatch {
  public CancelableLatch(int newCount) {
    super(newCount);
  }

  /**
   * Releases all waiters at once. Does nothing when the count is already zero.
   */
  public void cancel() {
    while (getCount() > 0) {
      countDown();
    }
  }
}
