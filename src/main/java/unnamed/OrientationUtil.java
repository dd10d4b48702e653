/*
 * Maps an x, y reading to a screen angle of 0, 90, 180 or 270.
 */
package unnamed;

/**
 * 根据 x、y 值获取屏幕旋转角度
 **/
public class OrientationUtil {

    public static int getSensorAngle(float x, float y) {
        int screenRotationAngle;
        // Example: x 5, y 2 gives 270; x 1, y -8 gives 180. Readings inside the 4 or 7 bands give
        // 0.
        if (Math.abs(x) > Math.abs(y)) {
            if (x > 4) {
                screenRotationAngle = 270;
            } else if (x < -4) {
                screenRotationAngle = 90;
            } else {
                screenRotationAngle = 0;
            }
        } else {
            if (y > 7) {
                screenRotationAngle = 0;
            } else if (y < -7) {
                screenRotationAngle = 180;
            } else {
                screenRotationAngle = 0;
            }
        }
        return screenRotationAngle;
    }


}
