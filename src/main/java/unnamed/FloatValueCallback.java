/*
 * Animates a float by interpolating between a frame's start and end values and adding a fixed
 * offset held in the inherited value; with the no-argument constructor, getOffset throws until a
 * value is supplied.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import android.support.annotation.NonNull;

public class FloatValueCallback extends AnimatableValue<Float> {

  public FloatValueCallback() {
  }

  public FloatValueCallback(@NonNull Float value) {
    super(value);
  }

  public Float getOffset(LottieFrameInfo<Float> frameInfo) {
    if (value == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
    return value;
  }

  /**
   * For example, start 0, end 10, progress 0.5 and offset 2 give 5 + 2 = 7.
   */
  @Override public Float getValue(LottieFrameInfo<Float> frameInfo) {
    return MiscUtils.lerp(frameInfo.getStartValue(), frameInfo.getEndValue(), frameInfo.getInterpolatedKeyframeProgress()) +
        getOffset(frameInfo);  // 插值计算
  }
}
