/*
 * Scale keyframe values that build a ScaleKeyframeAnimation from their values. They can be made
 * from one fixed scale, from a keyframe list, or with the default unit scale.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import java.util.List;

public class ScaleKeyframes extends KeyframeValues<ScaleXY, ScaleXY> {
    public ScaleKeyframes(ScaleXY value) {
        super(value);
    }

    public ScaleKeyframes(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    /**
     * Defaults to scale 1 on both axes, so the content is left at its size.
     */
    ScaleKeyframes() {
        this(new ScaleXY(1.0f, 1.0f));
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation(values);
    }
}
