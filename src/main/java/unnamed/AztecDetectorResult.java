/*
 * Extends the ZXing detector result, which holds the sampled bit matrix and corner points, with
 * three values fixed at construction and read back through getters: a compact flag, a data block
 * count and a layer count.
 */
package unnamed;

/**
 * <p>Detector result that also carries the compact flag, data block count and layer count.</p>
 */
public final class AztecDetectorResult extends com.google.zxing.common.DetectorResult {

  private final boolean compact;
  private final int nbDatablocks;
  private final int nbLayers;

  public AztecDetectorResult(com.google.zxing.common.BitMatrix bits,
                             com.google.zxing.ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers) {
    // The matrix and points go to the superclass; the three extra values are stored as given, with
    // no range check.
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public int getNbLayers() {
    return nbLayers;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public boolean isCompact() {
    return compact;
  }

}
