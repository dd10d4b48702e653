/*
 * Holds ShapeData keyframes and turns them into a Lottie ShapeKeyframeAnimation that produces Path
 * values.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ShapeKeyframeValues extends KeyframeValues<ShapeData, Path> {

  public ShapeKeyframeValues(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new animation over the same values list.
   */
  @Override
  public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(values);
  }
}
