/*
 * Gives the point along a keyframe's path at a given progress, unless a value callback returns a
 * non-null override. A PathMeasure is kept for the last keyframe seen and rebuilt only when the
 * keyframe changes. The same PointF instance is returned on every call, so a caller that keeps the
 * point must copy it.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPointAnimationValue extends BaseAnimation<PointF> {

    private final PointF reusablePoint = new PointF();
    private final float[] pathPosition = new float[2];

    private PathKeyframe previousPath;
    private PathMeasure pathMeasure;

    public PathPointAnimationValue(List<? extends Keyframe<PointF>> keyframes){
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;

        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }

        if (this.valueCallback != null) {

            PointF valueInternal = (PointF)this.valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress, getProgress());
            if (valueInternal != null) {
                return valueInternal;
            }
        }
        // Rebuild the measure only when the keyframe's path changes
        if (previousPath != pathKeyframe) {
            pathMeasure = new PathMeasure(path, false);
            previousPath = pathKeyframe;
        }

        // Progress scales the path length; for example, a 200-long path at 0.25 gives the position
        // 50 along it.
        float distance = pathMeasure.getLength() * keyframeProgress;
        pathMeasure.getPosTan(distance, pathPosition, null);

        reusablePoint.set(pathPosition[0], pathPosition[1]);
        return reusablePoint;
    }
}
