/*
 * Factory for point animations built from a keyframe list. The no-argument constructor uses a
 * single static keyframe at (0, 0). createAnimation checks only the first keyframe: a static one
 * gives a point animation, otherwise a path animation. An empty list makes get(0) throw.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointAnimatableValue implements AnimationFactory<PointF, PointF> {
  private final List<Keyframe<PointF>> keyframes;

  public PointAnimatableValue() {
    keyframes = Collections.singletonList(new Keyframe<>(new PointF(0, 0)));
  }

  public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    if (keyframes.get(0).isStatic()) {
      return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(keyframes);
    }
    return new com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation(keyframes);
  }
}
