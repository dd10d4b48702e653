/*
 * Base for animatable values backed by a list of keyframes, which subclasses turn into the output
 * type; a single fixed value is stored as a one-element list.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *
 * 参数分为2类: 固定值 和 关键帧动画(Keyframe)
 * @param <V> : Keyframes(关键帧)格式
 * @param <O> : 需要的值格式
 */
abstract class KeyframeValues<V, O> implements com.airbnb.lottie.model.animatable.AnimatableValue<V, O> {
  final List<Keyframe<V>> values;

  KeyframeValues(List<Keyframe<V>> values) {
    this.values = values;
  }

  KeyframeValues(V value) {
    this(Collections.singletonList(new Keyframe<>(value)));
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    // An empty list prints nothing.
    if (!values.isEmpty()) {
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }
}
