/*
 * Animates a view through a rotation about its vertical axis from 0 to 180 degrees around a given
 * centre, with a shift along the depth axis scaled by progress. initialize creates the Camera, and
 * applyTransformation uses it on every frame, so that call order is required.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Rotate3dAnimation extends Animation {

    private float fromDegrees = 0.0f;
    private float toDegrees = 180.0f;

    private float centerX;
    private float centerY;
    private float depth;
    private Camera camera;
    private boolean reverse;

    //中心点坐标
    public Rotate3dAnimation(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
        depth = 0;
        reverse = false;
    }

    /**
     * 设置旋转角度和深度平移
     *
     * @param interpolatedTime 表示动画的时间进度(0~1)
     * @param t                transform变换矩阵对象
     */
    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // This is a linear blend of the two angles; at interpolatedTime 0.5 the view is turned 90
        // degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        final Matrix matrix = t.getMatrix();
        // save and restore stop each frame's translate and rotate from adding onto the previous
        // frame's.
        camera.save();
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        //设置中心点,绕Y轴旋转
        matrix.preTranslate(-centerX, -centerY);
        // Together with preTranslate, this moves the pivot to (centerX, centerY), so the turn
        // happens around that point rather than the view's top-left corner.
        matrix.postTranslate(centerX, centerY);
    }


    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }
}
