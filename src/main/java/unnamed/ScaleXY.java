/*
 * Immutable pair of x and y scale factors. The no-argument constructor gives the identity scale,
 * and toString prints for example "1.0x1.0".
 */
package unnamed;

public class ScaleXY {
  private final float scaleX;
  private final float scaleY;

  public ScaleXY(float sx, float sy) {
    this.scaleX = sx;
    this.scaleY = sy;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  @Override
  public String toString() {
    return getScaleX() + "x" + getScaleY();
  }

  public ScaleXY() {
    this(1f, 1f);
  }
}
