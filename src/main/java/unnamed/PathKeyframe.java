/*
 * Point keyframe that also builds a Path from the start value to the end value through the source
 * keyframe's two control points. No path is built when the end value is null or equals the start
 * value, and getPath then returns null.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class PathKeyframe extends Keyframe<PointF> {
  @Nullable private Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
    boolean endValueNullAndStartValueNotNull =
        endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
    if (endValue != null && !endValueNullAndStartValueNotNull) {
      path = com.airbnb.lottie.utils.Utils.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
    }
  }

  @Nullable Path getPath() {
    return path;
  }
}
