/*
 * Holds an optional fixed value of type T that a keyframe animation can ask for on each frame, and
 * tells a linked animation when that value changes. getValueInternal packs the frame data into one
 * LottieFrameInfo and passes it to getValue, which subclasses can override; the base getValue
 * ignores the frame data and returns the stored value.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

public class AnimatableValue<T> {
  
  /**
   * The same instance is refilled on every getValueInternal call, so getValue should not keep the
   * frame info after it returns.
   */
  private final LottieFrameInfo<T> valueProvider = new LottieFrameInfo<>();
  @Nullable private BaseKeyframeAnimation<?, ?> animation;
  @Nullable
  protected T value = null;

  public AnimatableValue() {
  }

  public AnimatableValue(@Nullable T value) {
    this.value = value;
  }

  @Nullable
  public T getValue(LottieFrameInfo<T> frameInfo) {
    return value;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  @Nullable
  public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    return getValue(valueProvider
        .set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
            interpolatedKeyframeProgress, overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

  /**
   * Listeners are notified only when setAnimation has linked an animation; otherwise the new value
   * is simply returned on the next read.
   */
  public final void setValue(@Nullable T value) {
    this.value = value;
    if (animation != null) {
      animation.notifyListeners();
    }
  }
}
