/*
 * Point animation that yields a value between a keyframe's start and end points. A registered
 * value callback's result wins when it is non-null; otherwise the points are interpolated
 * linearly. A keyframe missing either point throws IllegalStateException.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseAnimation<PointF> {
    /**
     * Reused for every interpolated result, so a returned point is overwritten by the next call.
     */
    private final PointF tempPoint = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            PointF startPoint = keyframe.startValue;
            PointF endPoint = keyframe.endValue;
            if (this.valueCallback != null) {
                PointF value = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
                if (value != null) {
                    return value;
                }
            }
            // For example, start (0,0), end (10,20) and progress 0.25 give (2.5, 5).
            this.tempPoint.set(startPoint.x + keyframeProgress * (endPoint.x - startPoint.x), startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
            return this.tempPoint;
        } else {
            throw new IllegalStateException("Missing values for keyframe.");
        }
    }
}
