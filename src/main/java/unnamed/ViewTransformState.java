/*
 * Mutable scale and center point for a view transform, starting at scale 1 and center (0, 0).
 */
package unnamed;

public class ViewTransformState {
    public static final float DEFAULT_SCALE = 1f;
    /**
     * Package-private fields let same-package code write them directly, bypassing the setters.
     */
    float scale = DEFAULT_SCALE;
    float centerX = 0;
    float centerY = 0;

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScale() {
        return scale;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
