/*
 * Produces pseudo-random ints by xor-shifting five int words of state, then adding a counter that
 * grows by 362437 on each step. The constructors reject an all-zero state and discard the first 64
 * outputs. nextBits draws on nextInt, so both advance the same state.
 */
package kotlin.random;

/**
 * Random number generator using the XorWow algorithm.
 */
public final class XorWowRandom extends Random {
  private int x;
  private int y;
  private int z;
  private int w;
  private int v;
  private int addend;

  public XorWowRandom(int x, int y, int z, int w, int v, int addend) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    this.v = v;
    this.addend = addend;

    if ((x | y | z | w | v) == 0) {
      throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
    }

    for (int i = 0; i < 64; i++) {
      nextInt();
    }
  }

  /**
   * Creates XorWow seeded with given [seed1] and [seed2]
   */
  public XorWowRandom(int seed1, int seed2) {
    // seed1 and ~seed1 are never both zero, so this path always passes the all-zero check; for
    // example, seed1 = 0 gives v = -1.
    this(seed1, seed2, 0, 0, ~seed1, (seed1 << 10) ^ (seed2 >>> 4));
  }

  @Override
  public int nextBits(int bitCount) {
    return RandomKt.takeUpperBits(nextInt(), bitCount);
  }

  @Override
  public int nextInt() {
    int t = x;
    t = t ^ (t >>> 2);
    x = y;
    y = z;
    z = w;
    int v0 = v;
    w = v0;
    v = (v0 ^ (v0 << 4)) ^ (t ^ (t << 1));
    addend += 362437;
    return v + addend;
  }
}
