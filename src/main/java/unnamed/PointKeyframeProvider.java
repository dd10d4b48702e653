/*
 * Wraps a list of PointF keyframes; each createAnimation call builds a new PointKeyframeAnimation
 * over them.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.util.List;

public class PointKeyframeProvider extends BaseAnimatableValue<PointF, PointF> {

    public PointKeyframeProvider(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
