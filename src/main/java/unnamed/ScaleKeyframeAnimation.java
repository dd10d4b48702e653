/*
 * Lottie keyframe animation that yields ScaleXY values. getValue uses the value callback's result
 * when there is one. Otherwise it interpolates the x and y scales linearly between the keyframe's
 * start and end values.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class ScaleKeyframeAnimation extends BaseAnimation<ScaleXY> {
  public ScaleKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  @Override
  public ScaleXY getValue(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
    // Both ends are required; a missing one throws instead of interpolating from null.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    ScaleXY startTransform = keyframe.startValue;
    ScaleXY endTransform = keyframe.endValue;

    if (valueCallback != null) {
      ScaleXY value =
          valueCallback.getValueInternal(
              keyframe.startFrame,
              keyframe.endFrame,
              startTransform,
              endTransform,
              keyframeProgress,
              getLinearCurrentKeyframeProgress(),
              getProgress());
      // A null result from the callback falls back to the linear interpolation below.
      if (value != null) {
        return value;
      }
    }

    // Example: start (1, 1), end (2, 3) at progress 0.5 gives (1.5, 2).
    return new ScaleXY(
        MiscUtils.lerp(startTransform.getScaleX(), endTransform.getScaleX(), keyframeProgress),
        MiscUtils.lerp(startTransform.getScaleY(), endTransform.getScaleY(), keyframeProgress));
  }
}
